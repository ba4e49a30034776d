// Stands in for Readium r2-streamer's FontDecoder (deobfuscates embedded fonts; none here).
package org.readium.r2.streamer.fetcher;

public class FontDecoder {
}
