package unnamed;

public final class ValueFactory implements o10 {
    public static final ValueFactory defaultFactory = new ValueFactory(0);
    public static final ValueFactory alternateFactory = new ValueFactory(1);
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind 0 builds ji from bj1.h(1308617531), and every other kind uses ji.b.
        switch (this.kind) {
            case 0:
                long color = bj1.h(1308617531);
                return new ji(color);
            default:
                long value = ji.b;
                return new ji(value);
        }
    }
}
