package fileactions;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Completion passed to updateFilePath after a rename from the "all" list. It continues the work on
 * the sd.f0_2.b dispatcher.
 */
public final class AllRenameCallback extends kd.j_2 implements jd.a_2 {
    public final /* synthetic */ File $selectedFile;
    public final /* synthetic */ File $userFile;
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ AllFragment fragment;

    public AllRenameCallback(File userFile, File selectedFile, FragmentActivity activity, AllFragment allFragment) {
        super(0);
        this.$userFile = userFile;
        this.$selectedFile = selectedFile;
        this.$activity = activity;
        this.fragment = allFragment;
    }

    @Override // jd.a_2
    public final Object a() {
        // The continuation receives the new file, the old file, the activity and the fragment, in
        // that order.
        a7.r1_2.k(com.wxiwei.office.fc.dom4j.io.e_2.a(sd.f0_2.b), null, new RenameFileContinuation(this.$userFile, this.$selectedFile, this.$activity, this.fragment, null), 3);
        return zc.k_2.a;
    }
}
