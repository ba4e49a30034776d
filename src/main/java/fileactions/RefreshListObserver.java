package fileactions;

import androidx.lifecycle.Observer;

import com.veltazo.pdf.fragments.FilesFragment;

import app.ads.CommonUtils;

import dispatch.DispatcherSet;

/**
 * On a true change, refreshes this list and then reloads the files on the io dispatcher.
 */
public final class RefreshListObserver implements Observer {

    public final FileListFragment owner;

    public final FilesFragment filesFragment;

    public RefreshListObserver(FileListFragment fileListFragment, FilesFragment filesFragment) {
        this.owner = fileListFragment;
        this.filesFragment = filesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean changed = (Boolean) obj;
        FileListFragment fileListFragment = this.owner;
        FilesFragment filesFragment = this.filesFragment;
        if (changed) {
            fileListFragment.refreshList();
            CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(DispatcherSet.io), null, new RefreshFilesContinuation(filesFragment, null), 3);
        }
    }
}
