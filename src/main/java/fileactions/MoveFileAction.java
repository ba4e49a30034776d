package fileactions;

import androidx.fragment.app.FragmentActivity;

import app.ads.CommonUtils;

import core.UnitValue;

import dispatch.DispatcherSet;

import functions.Action0;

import java.io.File;

import runtime.ArityLambda;

/**
 * Runs the rename job on the io dispatcher between the given pair of files. The call site passes
 * the new file first and the old file second.
 */
public final class MoveFileAction extends ArityLambda implements Action0 {
    public final File sourceFile;
    public final File targetFile;
    public final FragmentActivity activity;
    public final ExcelFragment fragment;

    public MoveFileAction(File file, File file2, FragmentActivity activity, ExcelFragment fragment) {
        super(0);
        this.sourceFile = file;
        this.targetFile = file2;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        File file = this.sourceFile;
        File file2 = this.targetFile;
        CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(DispatcherSet.io), null, new RenameFileAction(file, file2, this.activity, this.fragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
