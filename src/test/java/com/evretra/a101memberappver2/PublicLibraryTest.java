/*
 * Checks PublicLibrary helpers directly, with no server or screens: date conversion, the ID check,
 * number grouping, a Base64 round trip of member data, and the mapping of codes to labels. The
 * last test writes the static FCU_23_B_LIST and MEMBER fields itself before reading them, since
 * other code may have changed them.
 */
package com.evretra.a101memberappver2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evretra.a101memberappver2.models.dscums;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules in PublicLibrary that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class PublicLibraryTest {
    @Test
    public void westernDatesBecomeRocDatesAndBlankStaysEmpty() {
        // The Western year less 1911 gives the ROC year, and trailing spaces are ignored; null and
        // blank input both give an empty string.
        assertEquals("77/05/04", PublicLibrary.getDCtoROC("19880504  "));
        assertEquals("", PublicLibrary.getDCtoROC(null));
        assertEquals("", PublicLibrary.getDCtoROC("   "));
    }

    @Test
    public void idCheckTakesLastFourDigitsOrAWholeIdWithItsCheckDigit() {
        // Four digits are accepted as the last part of an ID, while a full ID must pass its check
        // digit, so changing only the last digit fails, and five digits match neither form.
        assertTrue(PublicLibrary.personalIDValid("6789"));
        assertTrue(PublicLibrary.personalIDValid("A123456789"));
        assertFalse(PublicLibrary.personalIDValid("A123456788"));
        assertFalse(PublicLibrary.personalIDValid("12345"));
    }

    @Test
    public void numbersAreGroupedByThousands() {
        assertEquals("1,234,567", PublicLibrary.getFormatNumber(1234567));
        assertEquals("1,290", PublicLibrary.getFormatNumber("1290"));
        // Empty text counts as zero, while text that is not a number comes back unchanged.
        assertEquals("0", PublicLibrary.getFormatNumber(""));
        assertEquals("n/a", PublicLibrary.getFormatNumber("n/a"));
    }

    @Test
    public void memberDataSurvivesBase64WithChineseText() {
        dscums member = new dscums();
        member.fcu02 = "王小明";
        member.fcu23c = "中正路1號";
        // The JSON passes through Base64 and back, so Chinese field values must survive the text
        // encoding both ways.
        String encoded = PublicLibrary.encodeBase64(new Gson().toJson(member));
        dscums back = new Gson().fromJson(PublicLibrary.decodeBase64(encoded), dscums.class);
        assertEquals("王小明", back.fcu02);
        assertEquals("中正路1號", back.fcu23c);
    }

    @Test
    public void codesBecomeLabelsAndBadCodesBecomeEmpty() {
        // Each inner list holds one county's districts, with the 請選擇 placeholder first; county
        // code 2 selects the second inner list and district code 1 the entry after the
        // placeholder.
        PublicLibrary.FCU_23_B_LIST = new ArrayList<>(Arrays.asList(
                new ArrayList<>(Arrays.asList("請選擇", "仁愛區")), new ArrayList<>(Arrays.asList("請選擇", "中正區"))));
        assertEquals("台北市", PublicLibrary.getFcu23aStr("2"));
        assertEquals("中正區", PublicLibrary.getFcu23bStr("2", "1"));
        assertEquals("女", PublicLibrary.getFcu16aStr("F"));
        // A label passed where a code is expected maps to nothing, as do unknown codes and a
        // county code beyond the list.
        assertEquals("", PublicLibrary.getFcu16aStr("女"));
        assertEquals("", PublicLibrary.getFcuid02Str("99"));
        assertEquals("", PublicLibrary.getFcu20aStr("x"));
        assertEquals("", PublicLibrary.getFcu23bStr("9", "1"));
        // With no member signed in, the member-based label is empty rather than an error.
        PublicLibrary.MEMBER = null;
        assertEquals("", PublicLibrary.getFcu17aStr());
    }
}
