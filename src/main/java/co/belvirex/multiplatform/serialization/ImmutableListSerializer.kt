/*
 * Reuses the plain list serializer for the element type, so the wire form is an ordinary list.
 */
package co.belvirex.multiplatform.serialization

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes an ImmutableList as a plain list of its elements.
 */
class ImmutableListSerializer<T>(elementSerializer: KSerializer<T>) : KSerializer<ImmutableList<T>> {
    private val listSerializer = ListSerializer(elementSerializer)

    /**
     * Sharing the list descriptor makes the format the same as a List<T>.
     */
    override val descriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: ImmutableList<T>) = listSerializer.serialize(encoder, value)

    /**
     * Decoding goes through a regular list, which toImmutableList then turns into an immutable
     * one.
     */
    override fun deserialize(decoder: Decoder) = listSerializer.deserialize(decoder).toImmutableList()
}
