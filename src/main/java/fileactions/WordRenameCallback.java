package fileactions;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Completion passed to updateFilePath after a rename from the Word list. It continues the work on
 * the sd.f0_2.b dispatcher.
 */
public final class WordRenameCallback extends kd.j_2 implements jd.a_2 {
    public final /* synthetic */ File $selectedFile;
    public final /* synthetic */ File $userFile;
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ WordFragment fragment;

    public WordRenameCallback(File userFile, File selectedFile, FragmentActivity activity, WordFragment wordFragment) {
        super(0);
        this.$userFile = userFile;
        this.$selectedFile = selectedFile;
        this.$activity = activity;
        this.fragment = wordFragment;
    }

    @Override // jd.a_2
    public final Object a() {
        // The continuation receives the new file, the old file, the activity and the fragment.
        a7.r1_2.k(com.wxiwei.office.fc.dom4j.io.e_2.a(sd.f0_2.b), null, new FileRenameContinuation(this.$userFile, this.$selectedFile, this.$activity, this.fragment, null), 3);
        return zc.k_2.a;
    }
}
