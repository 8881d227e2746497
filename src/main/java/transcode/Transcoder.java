/*
 * Turns one ResourceRef into another, guided by the given TranscodeOptions.
 */
package transcode;

import options.TranscodeOptions;
import resource.ResourceRef;

public interface Transcoder {
    ResourceRef transcode(ResourceRef resource, TranscodeOptions options);
}
