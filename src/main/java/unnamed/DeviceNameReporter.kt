/*
 * Turns peer messages that carry peer info into device name events on an internal flow.
 * collectUpdates runs a latest-value transform over the scope's events with DeviceNameHandler and
 * discards what it produces.
 */
package unnamed

class DeviceNameReporter(
  private val scope: ServiceScope,
  private val settings: SettingsRepository,
) : DeviceNameSource, Reporter {

  private val channel = mutableEventFlow(0, 7)

  override suspend fun reportDeviceName(peer: Peer, message: PeerMessage) {
    // Messages without peer info are dropped and emit nothing.
    if (!message.hasPeerInfo()) return
    val device = message.peerInfo.device
    channel.emit(DeviceNameEvent(textOrDefault(device.name, "Unspecified"), device.platform))
  }

  override suspend fun collectUpdates(context: ServiceContext) {
    LatestTransformFlow(MappedFlow(scope.events), DeviceNameHandler(null, this))
      .collect(NoOpCollector)
  }
}
