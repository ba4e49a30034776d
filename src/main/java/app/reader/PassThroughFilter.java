/*
 * Implements the content filter as an identity: filter returns the given stream untouched and
 * ignores publication, container and path.
 */
package app.reader;

import org.readium.r2.streamer.container.Container;
import org.readium.r2.streamer.fetcher.DrmDecoder;
import org.readium.r2.shared.Publication;
import org.readium.r2.streamer.fetcher.FontDecoder;

import java.io.InputStream;

public final class PassThroughFilter implements ContentFilter {
   public PassThroughFilter() {
      new FontDecoder();
      new DrmDecoder();
   }

   @Override
   public final InputStream filter(InputStream input, Publication publication, Container container, String path) {
      return input;
   }
}
