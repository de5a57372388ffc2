/*
 * JPA converter that stores a String attribute in a binary column as UTF-8 bytes and reads it back
 * the same way. Null passes through unchanged in both directions.
 */
package com.ec.primus.jpa.converter;

import java.nio.charset.StandardCharsets;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * @Description: 大文本与二进制字段(BLOB)的转换，按 UTF-8 编码
 */
@Converter
public class LargeStringConverter implements AttributeConverter<String, byte[]> {

    @Override
    public byte[] convertToDatabaseColumn(String attribute) {
        // Character count and byte count can differ: "修复问题" is 4 characters but 12 bytes in UTF-8.
        return attribute == null ? null : attribute.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String convertToEntityAttribute(byte[] dbData) {
        // Decoding uses the same charset as encoding, so text survives a round trip.
        return dbData == null ? null : new String(dbData, StandardCharsets.UTF_8);
    }
}
