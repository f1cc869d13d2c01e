/*
 * Checks the two drawable id tables through reflection. ids gathers each class's fields into a
 * map, asserting every field is a public static final int, and the tests read either that map or
 * the fields directly. They check table sizes, chosen values, the shared high 16 bits, strictly
 * rising order, and agreement on names that both classes declare.
 */
package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.a.b.b.DrawableIdsExtra;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class DrawableIdsTest {

    /**
     * ANDing a field's modifiers with this mask drops other bits such as transient, so only these
     * three are compared.
     */
    private static final int PUBLIC_STATIC_FINAL = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;

    /** The ids of a class by name, in declaration order; each field must be a public static final int. */
    private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Field field : table.getDeclaredFields()) {
            // Synthetic fields are not declared in source, so they are skipped rather than failing
            // the checks below.
            if (field.isSynthetic()) {
                continue;
            }
            assertEquals(field.getName(), PUBLIC_STATIC_FINAL, field.getModifiers() & PUBLIC_STATIC_FINAL);
            assertEquals(field.getName(), int.class, field.getType());
            // null is the instance argument, which is allowed because the field was just asserted
            // static.
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }

    @Test
    public void drawableIdsGivesEachNameItsId() throws IllegalAccessException {
        // Counting through ids also runs the modifier and type checks on every field.
        assertEquals(108, ids(DrawableIds.class).size());
        // Static-block ids (the first, one between two inline constants, the last), then inline constants.
        assertEquals(0x7f070006, DrawableIds.abc_ab_share_pack_mtrl_alpha);
        assertEquals(0x7f07000a, DrawableIds.abc_btn_check_material_anim);
        assertEquals(0x7f07005a, DrawableIds.abc_textfield_search_material);
        assertEquals(0x7f070007, DrawableIds.abc_action_bar_item_background_material);
        assertEquals(0x7f07004e, DrawableIds.abc_tab_indicator_mtrl_alpha);
        assertEquals(0x7f07007d, DrawableIds.btn_radio_on_to_off_mtrl_animation);
        assertEquals(0x7f070155, DrawableIds.tooltip_frame_light);
    }

    @Test
    public void drawableIdsExtraGivesEachNameItsId() throws IllegalAccessException {
        assertEquals(112, ids(DrawableIdsExtra.class).size());
        assertEquals(0x7f0700f8, DrawableIdsExtra.navigation_empty_icon);
        assertEquals(0x7f070006, DrawableIdsExtra.abc_ab_share_pack_mtrl_alpha);
        assertEquals(0x7f07005d, DrawableIdsExtra.avd_hide_password);
        assertEquals(0x7f0700f5, DrawableIdsExtra.mtrl_tabs_default_indicator);
        assertEquals(0x7f070155, DrawableIdsExtra.tooltip_frame_light);
    }

    @Test
    public void everyIdHasPackage0x7fAndType0x07() throws IllegalAccessException {
        for (Class<?> table : new Class<?>[] {DrawableIds.class, DrawableIdsExtra.class}) {
            for (Map.Entry<String, Integer> id : ids(table).entrySet()) {
                // >>> 16 keeps the top half, so 0x7f070006 becomes 0x7f07.
                assertEquals(table.getSimpleName() + "." + id.getKey(), 0x7f07, id.getValue() >>> 16);
            }
        }
    }

    @Test
    public void idsAscendInDeclarationOrderSoNoTwoNamesShareOne() throws IllegalAccessException {
        for (Class<?> table : new Class<?>[] {DrawableIds.class, DrawableIdsExtra.class}) {
            String previous = null;
            // Starting at Integer.MIN_VALUE lets any first id pass. The strict > fails on an equal
            // id, which is why rising order rules out two names sharing one.
            int previousId = Integer.MIN_VALUE;
            for (Map.Entry<String, Integer> id : ids(table).entrySet()) {
                assertTrue(table.getSimpleName() + "." + id.getKey() + " comes after " + previous
                        + " but its id is not higher", id.getValue() > previousId);
                previous = id.getKey();
                previousId = id.getValue();
            }
        }
    }

    @Test
    public void eachSharedNameHasTheSameIdInBothClasses() throws IllegalAccessException {
        Map<String, Integer> extra = ids(DrawableIdsExtra.class);
        int shared = 0;
        for (Map.Entry<String, Integer> id : ids(DrawableIds.class).entrySet()) {
            if (extra.containsKey(id.getKey())) {
                // With the name as message, the two Integer values are compared with equals, not
                // by identity.
                assertEquals(id.getKey(), id.getValue(), extra.get(id.getKey()));
                shared++;
            }
        }
        // DrawableIds alone has the two *_material_anim and eight btn_ ids; DrawableIdsExtra alone has 14.
        assertEquals(98, shared);
    }
}
