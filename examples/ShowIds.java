/*
 * Prints four drawable ids, two from each of the two id tables, by passing each qualified name and
 * its value to show, which formats the pair.
 */
import b.a.DrawableIds;
import c.a.b.b.DrawableIdsExtra;

/** Reads a few ids from each table, as a caller would, and prints each name with its id in hex. */
public class ShowIds {
    public static void main(String[] args) {
        // Set in DrawableIds' static block, then an inline constant.
        show("b.a.DrawableIds.abc_ab_share_pack_mtrl_alpha", DrawableIds.abc_ab_share_pack_mtrl_alpha);
        show("b.a.DrawableIds.abc_tab_indicator_mtrl_alpha", DrawableIds.abc_tab_indicator_mtrl_alpha);
        // Set in DrawableIdsExtra's static block, then an inline constant.
        show("c.a.b.b.DrawableIdsExtra.navigation_empty_icon", DrawableIdsExtra.navigation_empty_icon);
        show("c.a.b.b.DrawableIdsExtra.avd_hide_password", DrawableIdsExtra.avd_hide_password);
    }

    private static void show(String name, int id) {
        // %08x zero-pads to eight hex digits, so a value below 0x10000000 still prints at full
        // width; %n ends each line with the platform separator.
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
