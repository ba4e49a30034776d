package fileactions;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Passed as a callback to Repository.updateFile after a successful text-file rename; when invoked
 * it launches TxtRenameFileCoroutine.
 */
public final class TxtRenameCallback extends kd.j_2 implements jd.a_2 {
    public final File newFile;
    public final File oldFile;
    public final FragmentActivity context;
    public final TxtFragment fragment;

    public TxtRenameCallback(File newFile, File oldFile, FragmentActivity context, TxtFragment fragment) {
        super(0);
        this.newFile = newFile;
        this.oldFile = oldFile;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        // Launches on a scope built from sd.f0_2.b and returns immediately, so the caller never
        // waits for the coroutine's work.
        a7.r1_2.k(com.wxiwei.office.fc.dom4j.io.e_2.a(sd.f0_2.b), null, new TxtRenameFileCoroutine(this.newFile, this.oldFile, this.context, this.fragment, null), 3);
        return zc.k_2.a;
    }
}
