package count.mzmsl.down.ad;

/**
 * Posted when an ad dialog has closed.
 */
public class AdDialogCloseEvent {
}
