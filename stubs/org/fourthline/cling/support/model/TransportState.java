// Stand-in for the UPnP library's transport states, as no registry here serves that library.
// Only the states that servlet.api.ServletUtils uses.
package org.fourthline.cling.support.model;

public enum TransportState {
    PLAYING,
    PAUSED_PLAYBACK,
    STOPPED,
    NO_MEDIA_PRESENT
}
