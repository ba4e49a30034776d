/*
 * One class serves as three callback types: an intent receiver, a scheduler task and a LiveData
 * observer. Each method reads the shared target and payload fields as the types it needs, so the
 * method called decides how those fields must have been filled. Calling a method whose field types
 * do not match throws a ClassCastException.
 */
package app.scheduler;

import android.content.Intent;

import androidx.lifecycle.Observer;

import builders.CoroutineBuilders;

import com.veltazo.pdf.fragments.FilesFragment;

import completion.ValueConsumer;
import completion.ValueInput;

import coroutines.CoroutineDispatchers;

import events.EventReceiver;

import fileactions.DelayedFilesResetCoroutine;
import fileactions.FilesListFragment;

import java.util.Map;
import java.util.Set;

import metrics.DroppedEvent.EventReason;

import sync.WorkScheduler;

public final class ActionAdapter implements WorkScheduler.Task, ValueConsumer, Observer {
	public final Object target;
	public final Object payload;

	public ActionAdapter(Object target, Object payload) {
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void accept(ValueInput valueInput) {
		// The value input is ignored; only the intent stored at construction is passed to the
		// receiver.
		EventReceiver receiver = (EventReceiver) this.target;
		Intent intent = (Intent) this.payload;
		receiver.handle(intent);
	}

	@Override
	public final Object execute() {
		EventRuntime this$0 = (EventRuntime) this.target;
		Map events = (Map) this.payload;
		// Each entry maps a key to the number of events dropped for it.
		for (Map.Entry entry : (Set<Map.Entry>) events.entrySet()) {
			int droppedEvents = (Integer) entry.getValue();
			// Every map entry logs one dropped-events record with the same reason, so an empty map
			// logs nothing.
			this$0.logger.logDropped(droppedEvents, EventReason.INVALID_PAYLOD, (String) entry.getKey());
		}
		return null;
	}

	@Override
	public final void onChanged(Object o) {
		FilesListFragment this$0 = (FilesListFragment) this.target;
		FilesFragment this_apply = (FilesFragment) this.payload;
		Boolean it = (Boolean) o;
		// A false value leaves the list untouched, and a null value throws when it is unboxed.
		if(!it) return;
		this$0.refreshFileList();
		// The delayed reset coroutine starts only after the list refresh and receives the files
		// fragment as its argument.
		CoroutineBuilders.launch(
				com.wxiwei.office.fc.dom4j.io.e_2.a(CoroutineDispatchers.io), null,
				new DelayedFilesResetCoroutine(this_apply, null), 3
		);
	}
}
