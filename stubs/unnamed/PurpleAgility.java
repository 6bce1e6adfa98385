package unnamed;

/** Stand-in: an empty type bound that only lets the code compile. */
public class PurpleAgility {
}
