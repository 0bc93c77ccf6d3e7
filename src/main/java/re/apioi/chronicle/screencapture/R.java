package re.apioi.chronicle.screencapture;

public final class R {
    private R() {}
}
