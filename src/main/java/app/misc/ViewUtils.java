/*
 * Maps fragment view states to Android view changes and back, reads FileRecord objects from JSON,
 * builds a VersionReporter for a dependency container, and converts HTTP method names to numeric
 * codes 1 to 18 and back. applyOperationState, visibilityToState, getViewState and stateName share
 * one set of state codes: 1 removed, 2 visible, 3 gone, 4 invisible. methodName, methodNameOrNull,
 * parseMethod and parseMethodOrZero share one numbering, so a name parsed by parseMethod prints
 * back unchanged.
 */
package app.misc;

import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

import app.fragment.ConversionUtils;

import app.components.DependencyContainer;
import app.components.DependencyFactory;

import app.report.FileRecord;

import app.version.LibraryVersion;
import app.version.VersionRegistrar;
import app.version.VersionReporter;

import com.bumptech.glide.n_2;
import org.apache.poi.ss.formula.eval.ValueEval;

import java.io.IOException;
import java.util.Set;

public final class ViewUtils implements JsonParsing.ObjectParser, DependencyFactory {
    /**
     * State 1 detaches the view from its parent and does nothing when the view has none. States 2
     * to 4 set visibility 0, 8 and 4. State 0 throws NullPointerException, and any other value
     * leaves the view untouched. Each branch logs only when FragmentManager verbose logging (level
     * 2) is on.
     */
    public static final void applyOperationState(int state, View view) {
        switch (state) {
            case 0:
                throw null;
            case 1: {
                ViewGroup viewGroup;
                if ((viewGroup = (ViewGroup) view.getParent()) != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                    }
                    viewGroup.removeView(view);
                    break;
                }
                break;
            }
            case 2: {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                break;
            }
            case 3: {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                break;
            }
            case 4: {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
                break;
            }
        }
    }

    /**
     * Inverts the visibility settings above: VISIBLE 0 gives 2, INVISIBLE 4 gives 4 and GONE 8
     * gives 3; any other value throws IllegalArgumentException.
     */
    public static int visibilityToState(int visibility) {
        if (visibility == 0) {
            return 2;
        } else if (visibility == 4) {
            return 4;
        } else if (visibility == 8) {
            return 3;
        } else {
            throw new IllegalArgumentException(ConversionUtils.appendInt("Unknown visibility ", visibility));
        }
    }

    public static int getViewState(View view) {
        // A fully transparent view that is still VISIBLE counts as invisible: alpha 0 with
        // visibility 0 gives state 4, while alpha 0.5 gives 2.
        return (view.getAlpha() == 0.0f && view.getVisibility() == 0) ? 4 : visibilityToState(view.getVisibility());
    }

    public static String appendClassName(ValueEval eval, StringBuilder builder, String suffix) {
        // Appends the runtime class name and the suffix, then returns the builder's whole content,
        // including any text it already held.
        builder.append(eval.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String join(String prefix, p_2 fragment, String suffix) {
        // StringBuilder.append(Object) writes "null" for a null fragment and otherwise writes its
        // toString().
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void loadInto(int resource, n_2 requests, ImageView view) {
        requests.b(resource).x(view);
    }

    @Override
    public Object readFromJson(JsonReader reader) throws IOException {
        // Keys may come in any order. Unknown keys are skipped, and both filename and contents
        // must appear.
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (!key.equals("filename")) {
                if (!key.equals("contents")) {
                    reader.skipValue();
                    continue;
                }
                // Contents are Base64 without line wraps (flag 2), decoded to raw bytes.
                contents = Base64.decode(reader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
                continue;
            }
            filename = reader.nextString();
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
        }
        reader.endObject();
        String missing;
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        // Missing fields are listed together; with both absent the message is "Missing required
        // properties: filename contents".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new FileRecord(filename, contents);
    }

    @Override
    public Object create(DependencyContainer container) {
        // Fetches the container's set of LibraryVersion entries for the reporter.
        Set set = container.getSet(LibraryVersion.class);
        VersionRegistrar registrar = VersionRegistrar.instance;
        // Double-checked lazy creation: the unlocked read skips the lock once the registrar
        // exists, and the second read under the class lock stops two threads from each creating
        // one.
        if (registrar == null) {
            synchronized (VersionRegistrar.class) {
                registrar = VersionRegistrar.instance;
                if (registrar == null) {
                    registrar = new VersionRegistrar();
                    VersionRegistrar.instance = registrar;
                }
            }
        }
        return new VersionReporter(set, registrar);
    }

    /**
     * Returns 0, a code no method uses, for null or for any name parseMethod rejects; other names
     * get their code from 1 to 18.
     */
    public static int parseMethodOrZero(String name) {
        if (name == null) {
            return 0;
        }
        try {
            return parseMethod(name);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static int multiplyDivideAdd(int value, int factor, int divisor, int offset) {
        // Division truncates toward zero after the multiply: multiplyDivideAdd(7, 3, 4, 1) is 21/4
        // = 5, plus 1, giving 6. A zero divisor throws ArithmeticException.
        return value * factor / divisor + offset;
    }

    public static String methodName(int method) {
        // Codes 1 to 18 map to method names; any other code throws NullPointerException via throw
        // null.
        if (method == 1) {
            return "GET";
        }
        if (method == 2) {
            return "PUT";
        }
        if (method == 3) {
            return "POST";
        }
        if (method == 4) {
            return "DELETE";
        }
        if (method == 5) {
            return "HEAD";
        }
        if (method == 6) {
            return "OPTIONS";
        }
        if (method == 7) {
            return "TRACE";
        }
        if (method == 8) {
            return "CONNECT";
        }
        if (method == 9) {
            return "PATCH";
        }
        if (method == 10) {
            return "PROPFIND";
        }
        if (method == 11) {
            return "PROPPATCH";
        }
        if (method == 12) {
            return "MKCOL";
        }
        if (method == 13) {
            return "MOVE";
        }
        if (method == 14) {
            return "COPY";
        }
        if (method == 15) {
            return "LOCK";
        }
        if (method == 16) {
            return "UNLOCK";
        }
        if (method == 17) {
            return "NOTIFY";
        }
        if (method != 18) {
            throw null;
        }
        return "SUBSCRIBE";
    }

    public static String stateName(int state) {
        // Names the shared state codes; codes outside 1 to 4 return the text "null".
        if (state == 1) {
            return "REMOVED";
        }
        if (state == 2) {
            return "VISIBLE";
        }
        if (state == 3) {
            return "GONE";
        }
        if (state == 4) {
            return "INVISIBLE";
        }
        return "null";
    }

    public static String methodNameOrNull(int method) {
        // Uses the same table as methodName, but unknown codes return the text "null" instead of
        // throwing.
        if (method == 1) {
            return "GET";
        }
        if (method == 2) {
            return "PUT";
        }
        if (method == 3) {
            return "POST";
        }
        if (method == 4) {
            return "DELETE";
        }
        if (method == 5) {
            return "HEAD";
        }
        if (method == 6) {
            return "OPTIONS";
        }
        if (method == 7) {
            return "TRACE";
        }
        if (method == 8) {
            return "CONNECT";
        }
        if (method == 9) {
            return "PATCH";
        }
        if (method == 10) {
            return "PROPFIND";
        }
        if (method == 11) {
            return "PROPPATCH";
        }
        if (method == 12) {
            return "MKCOL";
        }
        if (method == 13) {
            return "MOVE";
        }
        if (method == 14) {
            return "COPY";
        }
        if (method == 15) {
            return "LOCK";
        }
        if (method == 16) {
            return "UNLOCK";
        }
        if (method == 17) {
            return "NOTIFY";
        }
        if (method == 18) {
            return "SUBSCRIBE";
        }
        return "null";
    }

    public static int parseMethod(String name) {
        // Matching is exact and case-sensitive, so "get" is rejected. An unknown name throws
        // IllegalArgumentException whose message ends with that name.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("GET")) {
            return 1;
        }
        if (name.equals("PUT")) {
            return 2;
        }
        if (name.equals("POST")) {
            return 3;
        }
        if (name.equals("DELETE")) {
            return 4;
        }
        if (name.equals("HEAD")) {
            return 5;
        }
        if (name.equals("OPTIONS")) {
            return 6;
        }
        if (name.equals("TRACE")) {
            return 7;
        }
        if (name.equals("CONNECT")) {
            return 8;
        }
        if (name.equals("PATCH")) {
            return 9;
        }
        if (name.equals("PROPFIND")) {
            return 10;
        }
        if (name.equals("PROPPATCH")) {
            return 11;
        }
        if (name.equals("MKCOL")) {
            return 12;
        }
        if (name.equals("MOVE")) {
            return 13;
        }
        if (name.equals("COPY")) {
            return 14;
        }
        if (name.equals("LOCK")) {
            return 15;
        }
        if (name.equals("UNLOCK")) {
            return 16;
        }
        if (name.equals("NOTIFY")) {
            return 17;
        }
        if (!name.equals("SUBSCRIBE")) {
            throw new IllegalArgumentException("No enum constant org.nanohttpd.protocols.http.request.Method.".concat(name));
        }
        return 18;
    }
}
