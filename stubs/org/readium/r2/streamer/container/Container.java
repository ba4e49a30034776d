// Stands in for Readium r2-streamer's org.readium.r2.streamer.container.Container (a book's files).
package org.readium.r2.streamer.container;

public interface Container {
}
