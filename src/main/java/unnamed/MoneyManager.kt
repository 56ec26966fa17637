package unnamed

import java.math.BigDecimal

/**
 * The user's money: the balance the live wallpaper shows on its ball.
 */
object MoneyManager {

    /**
     * Always zero: a val with no other assignment.
     */
    val balance: BigDecimal = BigDecimal.ZERO
}
