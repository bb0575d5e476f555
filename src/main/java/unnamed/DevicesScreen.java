/*
 * Singleton navigation destination for the devices screen with route DEVICES, marked top-level;
 * equals accepts any DevicesScreen and hashCode is a constant, so every instance compares and
 * hashes alike.
 */
package unnamed;

public final class DevicesScreen implements Screen, TopLevelDestination {

    public static final DevicesScreen INSTANCE = new DevicesScreen();

    @Override
    public final String getRoute() {
        return "DEVICES";
    }

    @Override
    public final boolean isTopLevel() {
        return true;
    }

    @Override
    public final String toString() {
        return "DevicesScreen";
    }

    @Override
    public final int hashCode() {
        return -817208986;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DevicesScreen)) return false;
        return true;
    }
}
