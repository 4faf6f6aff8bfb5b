package packet

/** Header of a packet: a type byte, a flags byte and a payload, made ready by [prepare]. */
open class PacketHeader(@JvmField var type: Byte, @JvmField var flags: Byte) {
    @JvmField var payload: ByteArray = ByteArray(0)

    /** Called before type, flags and payload are read; subclasses fill the payload here. */
    open fun prepare() {}
}
