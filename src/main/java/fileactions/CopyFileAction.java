package fileactions;

import androidx.fragment.app.FragmentActivity;

import app.ads.CommonUtils;

import core.UnitValue;

import dispatch.DispatcherSet;

import functions.Action0;

import java.io.File;

import runtime.ArityLambda;

/**
 * Runs the PowerPoint rename job on the io dispatcher with the source file, the target file and
 * the owner fragment.
 */
public final class CopyFileAction extends ArityLambda implements Action0 {
    public final File sourceFile;
    public final File targetFile;
    public final FragmentActivity activity;
    public final FilesListFragment owner;

    public CopyFileAction(File file, File file2, FragmentActivity activity, FilesListFragment filesListFragment) {
        super(0);
        this.sourceFile = file;
        this.targetFile = file2;
        this.activity = activity;
        this.owner = filesListFragment;
    }

    @Override
    public final Object invoke() {
        CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(DispatcherSet.io), null, new PowerPointRenameJob(this.sourceFile, this.targetFile, this.activity, this.owner, null), 3);
        return UnitValue.INSTANCE;
    }
}
