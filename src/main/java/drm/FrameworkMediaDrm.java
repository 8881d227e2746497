/*
 * Wraps a platform MediaDrm built for a UUID; the private constructor leaves newInstance as the
 * only way to create one.
 */
package drm;

import android.media.MediaDrm;

import java.util.UUID;

/**
 * An ExoMediaDrm over the platform's MediaDrm.
 */
public final class FrameworkMediaDrm implements ExoMediaDrm {
    private final MediaDrm mediaDrm;

    private FrameworkMediaDrm(MediaDrm mediaDrm) {
        this.mediaDrm = mediaDrm;
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        try {
            return new FrameworkMediaDrm(new MediaDrm(uuid));
        } catch (Exception e) {
            throw new UnsupportedDrmException(e);
        }
    }
}
