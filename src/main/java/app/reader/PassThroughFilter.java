package app.reader;

import app.container.ResourceContainer;
import app.patch.AppConfig;
import app.publication.PublicationModel;

import java.io.InputStream;

/**
 * Returns every resource stream as given, whatever the publication, container or path.
 */
public final class PassThroughFilter implements ContentFilter {
   public PassThroughFilter() {
      new StreamDecoder();
      new AppConfig();
   }

   @Override
   public final InputStream filter(InputStream input, PublicationModel publication, ResourceContainer container, String path) {
      return input;
   }
}
