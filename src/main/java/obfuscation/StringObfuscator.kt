// Thin name for the one no-decoding implementation (codec.StringCodec): hidden strings come back as "".
package obfuscation

object StringObfuscator
