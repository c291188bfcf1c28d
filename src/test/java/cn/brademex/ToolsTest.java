/*
 * Plain JUnit checks of the JSON and string helpers, without Robolectric. GsonTools must answer
 * null for input that is not a JSON object, and for nodes that are absent, JSON null or of the
 * wrong kind. StringTools.getValue must cut the text between two marks.
 */
package cn.brademex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;

import org.junit.Test;

public class ToolsTest {
    @Test
    public void gsonToolsAnswerNullInsteadOfThrowing() {
        assertNull(GsonTools.fromJson("app_id=1&biz_content=x", JsonObject.class));
        assertNull(GsonTools.fromJson("\"text\"", JsonObject.class));
        assertNull(GsonTools.fromJson(null, JsonObject.class));
        JsonObject answer = GsonTools.fromJson("{\"status\":\"1\",\"msg\":null,\"datas\":[1]}", JsonObject.class);
        assertEquals(Integer.valueOf(1), GsonTools.parseJsonNodeAsInt(answer, "status"));
        assertNull(GsonTools.parseJsonNodeAsString(answer, "msg"));
        assertNull(GsonTools.parseJsonNodeAsString(answer, "datas"));
        assertNull(GsonTools.parseJsonNodeAsObject(answer, "datas"));
        assertNull(GsonTools.parseJsonNodeAsArray(answer, "missing"));
        assertNull(GsonTools.parseJsonNodeAsInt(null, "status"));
    }

    @Test
    public void getValueTakesTheTextBetweenItsMarks() {
        // The expected results: an empty end mark, or an end mark that does not occur, lets the
        // value run to the end, so "12.5,1" after "," gives "1". A start mark that does not occur
        // gives "". isNull treats blank text like null but not "0".
        assertEquals("1", StringTools.getValue("12.5,1", ",", ""));
        assertEquals("", StringTools.getValue("https://app.example/", "shop/", ""));
        assertEquals("5", StringTools.getValue("a=5", "=", "&"));
        assertTrue(StringTools.isNull(" ") && StringTools.isNull(null) && !StringTools.isNull("0"));
    }
}
