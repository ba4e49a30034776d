/*
 * Like ActionAdapter, one class bundles several callbacks that share a target field. They are a
 * crash handler that receives a native component, a cursor reader that groups metadata rows, a
 * task that queues stored events for upload again, and an observer whose branch is chosen by kind.
 * Each method casts the target to the type it expects, so an instance works only through the
 * method that matches what it was built with.
 */
package app.scheduler;

import app.adapters.DocumentAdapter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.a0_2;

import app.pdf.async.ClickHandler;

import app.callback.Result;
import app.callback.Source;

import com.veltazo.pdf.fragments.FilesFragment;

import crash.NativeComponent;
import crash.NativeCrashHandler;

import app.databinding.FilesBinding;
import app.databinding.ScanRecyclerBinding;

import fileactions.FileListPageFragment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import logging.Logger;

import model.Event;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import sync.WorkScheduler;

import task.MetadataTable;

public final class ListenerAdapter implements WorkScheduler.Task, MetadataTable.Handler, Source.Listener, Observer {
	public final int kind;
	public final Object target;

	@Override
	public final void deliver(Result result) {
		NativeCrashHandler nativeCrashHandler = (NativeCrashHandler) this.target;
		// Priority 3 is Log.DEBUG, so the message is written only when debug logging is enabled
		// for that tag.
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
		}
		NativeComponent component = (NativeComponent) result.get();
		// Publishes the component into the handler's holder, where later readers pick it up.
		nativeCrashHandler.component.set(component);
	}

	@Override
	public final Object apply(Object obj) {
		Map batches = (Map) this.target;
		Cursor cursor = (Cursor) obj;
		Logger logger = MetadataTable.LOGGER;
		// Group the rows' two string columns by the id in the first column.
		while (cursor.moveToNext()) {
			// The key is boxed as a Long. For example, rows (7,a,b) and (7,c,d) end up as one set
			// under key 7 holding two entries.
			long events = cursor.getLong(0);
			Set entries = (Set) batches.get(events);
			if (entries == null) {
				entries = new HashSet();
				batches.put(events, entries);
			}
			entries.add(new MetadataTable.Entry(cursor.getString(1), cursor.getString(2)));
		}
		// The target map is changed in place, and the cursor is read to its end but not closed
		// here.
		return null;
	}

	@Override
	public final Object execute() {
		ExecutionContext this$0 = (ExecutionContext) this.target;
		// Every stored event is handed to the uploader again with attempt value 1.
		for(Event event : this$0.eventStore.loadEvents())
			this$0.uploader.schedule(event, 1);
		return null;
	}

	@Override
	public final void onChanged(Object o) {
		int i = this.kind;
		Object obj = this.target;
		switch(i) {

		// Kind 3 updates the selection counter, and every other kind is handled as the permission
		// observer.
		case 3:
		{
			FilesFragment this$0 = (FilesFragment) obj;
			Boolean it = (Boolean) o;
			a0_2<Boolean> data = FilesFragment.stateLiveData;
			if (it) {
				FilesBinding binding = this$0.getBinding();
				// Three selected items, for example, produce "3 " followed by the localized
				// selected label.
				String string = DocumentAdapter.selectedItems.size()+ " " + this$0.D().getString(R.string.selected);
				binding.selectedText.setText(string);
			}
			break;
		}

		default:
		{
			FileListPageFragment this$0_ = (FileListPageFragment) obj;
			Boolean hasPermission = (Boolean) o;
			if(hasPermission) {
				ScanRecyclerBinding binding = this$0_.binding;
				View view = (ConstraintLayout) binding.permissionPlaceholder.root;
				// The value 8 is View.GONE, so the placeholder is hidden once permission is
				// granted.
				view.setVisibility(8);
			}
			else {
				ScanRecyclerBinding binding = this$0_.binding;
				View view = (ConstraintLayout) binding.permissionPlaceholder.root;
				// The value 0 is View.VISIBLE, and a new click listener is attached each time
				// permission is reported missing.
				view.setVisibility(0);

				ScanRecyclerBinding currentBinding = this$0_.binding;
				TextView textView = (TextView) currentBinding.permissionPlaceholder.actionText;
				textView.setOnClickListener(new ClickHandler(3, this$0_));
			}
		}
		}
	}

	public ListenerAdapter(int i, Object target) {
		this.kind = i;
		this.target = target;
	}
}
