/*
 * Pins how StringUtils parses text: each separator character splits on its own, key=value pairs
 * bind onto fields, line breaks of any style split lines, and isJson accepts only unpadded
 * objects; empty results come back as null.
 */
package top.caldetix.common.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

    public static class Bean {
        public Long id;
        public String name;
    }

    @Test
    void splitUsesEveryCharacterOfTheSeparator() {
        // Leading, trailing and doubled separators would make empty pieces, which are dropped.
        assertEquals(List.of("a", "b", "c"), StringUtils.splitToList(",;", ";a,,b;c,"));
        assertArrayEquals(new String[] {"a", "b", "c"}, StringUtils.splitToArray(",;", "a;;b,c"));
        assertNull(StringUtils.splitToList(",", null));
    }

    @Test
    void strToObjBindsPairsAndDropsBadOnes() {
        // The second name wins, while the empty skip= and the three-part a=b=c are ignored.
        Bean bean = StringUtils.strToObj("id=1;name=x;name=y;skip=;a=b=c", Bean.class);
        assertEquals(1L, bean.id);
        assertEquals("y", bean.name);
        // When no pair is usable the result is null, not an empty bean.
        assertNull(StringUtils.strToObj("a=;b=c=d", Bean.class));
        assertNull(StringUtils.strToObj(" ", Bean.class));
    }

    @Test
    void strLineBreakToListSplitsEveryLineBreak() {
        // \r\n counts as one break, and blank or whitespace-only lines are dropped.
        assertEquals(List.of("a", "b", "c", "d"), StringUtils.strLineBreakToList("a\r\nb\nc\rd\n\n \r\n"));
        assertNull(StringUtils.strLineBreakToList(" \n "));
    }

    @Test
    void isJsonAcceptsObjectsOnly() {
        assertTrue(StringUtils.isJson("{\"a\":1}"));
        assertTrue(StringUtils.isJson("{'a':{'b':[1]}}"));
        assertFalse(StringUtils.isJson("[1,2]"));
        assertFalse(StringUtils.isJson("{'a':}"));
        assertFalse(StringUtils.isJson(" {} "));
        assertFalse(StringUtils.isJson(""));
    }

}
