package drm;

/**
 * A media drm for use without DRM.
 */
public class DummyExoMediaDrm implements ExoMediaDrm {
}
