/*
 * Collects intents for a back stack and launches them together. Callers add intents to the public
 * list or add an activity's parent chain with addParentStack, then call startActivities. That call
 * needs at least one intent and adds flags only to the first. The list persists across calls, so
 * every later addition lands among the earlier ones.
 */
package app.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public IntentStackBuilder(Context context) {
        this.context = context;
    }

    // Inserts the parent chain of the given activity in front of the intents added so far.
    public final void addParentStack(ComponentName name) {
        Context context = this.context;
        ArrayList<Intent> arrayList = this.intents;
        // size is fixed before the loop, so each parent is inserted at the same index, ahead of
        // the child found before it. With [X] and a chain C→B→A, B goes to index 1, then A goes to
        // index 1, giving [X, A, B]; C itself is not added.
        int size = arrayList.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, name);
            while (parent != null) {
                arrayList.add(size, parent);
                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList<Intent> arrayList = this.intents;
        if (arrayList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
        // The first intent is copied before the flags are added, so the Intent stored in the list
        // keeps its own flags.
        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
        // The value is not used.
        Object lock = ContextCompat.a;
        ContextCompat.startActivities(this.context, intentArr, null);
    }

    @Override // java.lang.Iterable
    @Deprecated
    public final Iterator<Intent> iterator() {
        // Returns the live list's iterator, so removing through it changes the stored intents.
        return this.intents.iterator();
    }
}
