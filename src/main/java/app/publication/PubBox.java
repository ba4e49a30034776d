/*
 * Holds a Publication and a Container in final fields, with equals, hashCode and toString defined
 * over both fields.
 */
package app.publication;

import org.readium.r2.streamer.container.Container;
import org.readium.r2.shared.Publication;
import kotlin.jvm.internal.Intrinsics;

public final class PubBox {

    public final Container container;

    public final Publication publication;

    public PubBox(Publication publication, Container container) {
        this.publication = publication;
        this.container = container;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal, so two boxes whose matching fields
            // are both null compare equal.
            if ((obj instanceof PubBox) && Intrinsics.areEqual(this.publication, ((PubBox) obj).publication) && Intrinsics.areEqual(this.container, ((PubBox) obj).container)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        // Null fields hash as 0; for example, a publication hash of 2 and a container hash of 5
        // give 2*31+5 = 67.
        int hashCode = (this.publication != null ? this.publication.hashCode() : 0) * 31;
        if (this.container != null) {
            i = this.container.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "PubBox(publication=" + this.publication + ", container=" + this.container + ")";
    }


}
