/*
 * Declares a hook that turns a resource's input stream into the stream to read.
 */
package app.reader;

import org.readium.r2.streamer.container.Container;
import org.readium.r2.shared.Publication;

import java.io.InputStream;

public interface ContentFilter {
   InputStream filter(InputStream input, Publication publication, Container container, String path);
}
