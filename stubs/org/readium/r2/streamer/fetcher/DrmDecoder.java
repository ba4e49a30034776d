// Stands in for Readium r2-streamer's DrmDecoder (decrypts DRM-protected resources; none here).
package org.readium.r2.streamer.fetcher;

public class DrmDecoder {
}
