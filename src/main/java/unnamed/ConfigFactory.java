/*
 * Builds one fixed AudioConfig from three device entries, with channel 2 assigned to the first
 * entry and the third entry's id selected. It also sets standard output settings, a zero count for
 * both Input and Output channel modes, and an update callback that does nothing.
 */
package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class ConfigFactory {
    /**
     * Used as the config's update callback; it drops every ConfigUpdate and returns Unit.
     */
    public static final Unit ignoreUpdate(final ConfigUpdate update) {
        return Unit.INSTANCE;
    }

    public static AudioConfig buildConfig() {
        final int n = 0;
        AudioDevices.Companion.getClass();
        final String deviceId = DeviceIdFactory.create("myid-1");
        final String deviceName = DeviceNameFactory.create("BlackHole 2ch");
        final ChannelMode input = ChannelMode.Input;
        // The first entry is an input device built from the given id and name; its id later keys
        // the channel assignment.
        final DeviceEntry firstEntry = DeviceEntries.create(new DeviceSpec(deviceId, deviceName, input, false, 1), 14);
        final DeviceEntry secondEntry = DeviceEntries.create(DefaultDeviceSpecs.create(), 14);
        final DeviceEntry thirdEntry = DeviceEntries.create(DefaultDeviceSpecs.create(), 6);
        // The third entry's id is passed as the routing selection, and both channel modes map to
        // n, which is 0.
        return new AudioConfig(RoutingConfigs.create(new ChannelAssignments(Collections.singletonMap(new DeviceKey(firstEntry.spec().id()), 2)), CollectionsKt.listOf(new DeviceEntry[] { firstEntry, secondEntry, thirdEntry }), thirdEntry.spec().id()), new OutputSettings(OutputDefaults.standard), true, MapsKt.mapOf(new Pair[] { new Pair(input, n), new Pair(ChannelMode.Output, n) }), (Function1<ConfigUpdate, Unit>)ConfigFactory::ignoreUpdate);
    }
}
