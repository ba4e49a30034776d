/*
 * Two-role adapter. As a task, execute reads localeCode as an EventRuntime and data as a
 * TransportContext and returns the store's countEvents result. As a b0_2 observer, g reads them as
 * FilesListFragment2 and FilesFragment. On true it refreshes the empty state, then launches
 * AllFilesDelayedRefresh with CoroutineDispatchers.io.
 */
package app.scheduler;

import androidx.lifecycle.b0_2;

import com.veltazo.pdf.fragments.FilesFragment;
import app.ads.CommonUtils;
import coroutines.CoroutineDispatchers;
import fileactions.AllFilesDelayedRefresh;
import fileactions.FilesListFragment2;
import runner.TaskRunner;
import runtime.Check;
import transport.TransportContext;

public final class FilesCallback implements TaskRunner.Task, b0_2 {

    public final Object localeCode;
    public final Object data;

    public FilesCallback(Object localeCode, Object data) {
        this.localeCode = localeCode;
        this.data = data;
    }

    @Override
    public final Object execute() {
        return ((EventRuntime) this.localeCode).store.countEvents((TransportContext) this.data);
    }

    @Override
    public final void g(Object obj) {
        FilesListFragment2 filesListFragment = (FilesListFragment2) localeCode;
        FilesFragment filesFragment = (FilesFragment) data;
        Boolean it = (Boolean) obj;
        Check.checkNotNullParameter(filesListFragment, "this$0");
        Check.checkNotNullParameter(filesFragment, "$this_apply");
        Check.checkNotNullExpressionValue(it, "it");
        // False leaves both fragments unchanged; updateEmptyState always runs before the coroutine
        // is launched.
        if (it.booleanValue()) {
            filesListFragment.updateEmptyState();
            CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(CoroutineDispatchers.io), null, new AllFilesDelayedRefresh(filesFragment, null), 3);
        }
    }
}
