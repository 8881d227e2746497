/*
 * Type for media DRM; its Provider acquires one for a given UUID.
 */
package drm;

import java.util.UUID;

public interface ExoMediaDrm {
    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(UUID uuid);
    }
}
