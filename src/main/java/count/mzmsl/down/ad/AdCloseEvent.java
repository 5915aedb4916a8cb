package count.mzmsl.down.ad;

/**
 * Posted when a full-screen ad has closed, or could not be shown.
 */
public class AdCloseEvent {
}
