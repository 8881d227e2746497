package options;

/**
 * The options a transcoder is handed.
 */
public class TranscodeOptions {
}
