package app.reader;

import app.container.ResourceContainer;
import app.publication.PublicationModel;

import java.io.InputStream;

/**
 * The returned stream is read in place of the input for the resource at path.
 */
public interface ContentFilter {
   InputStream filter(InputStream input, PublicationModel publication, ResourceContainer container, String path);
}
