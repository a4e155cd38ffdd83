/*
 * Robolectric tests that sign a driver in against a fresh Backend rule, open the finances tab and
 * the statements and withdrawals screens, and check what they show. Each test signs in, opens a
 * screen, and waits on a visible condition before asserting, so the assertions never read the
 * loading state. Activity.rows turns each list row into a Row, so one reader serves both screens,
 * which share the rv_statements ids. FinancesErrorTest builds its Backend from rewritten fleet
 * data, so that driver 102's requests fail and the server's message appears instead of a list.
 */
package com.lanravia.driver.view.finances

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanravia.driver.Backend
import com.lanravia.driver.R
import com.lanravia.driver.launch
import com.lanravia.driver.nextStarted
import com.lanravia.driver.rows
import com.lanravia.driver.signIn
import com.lanravia.driver.view.finances.activity.StatementsActivity
import com.lanravia.driver.view.finances.activity.WithdrawalsActivity
import com.lanravia.driver.waitUntil
import com.lanravia.stub.FleetBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One row of a statements or withdrawals list: txn, type, amount, amount colour, date. */
private data class Row(val txn: String, val type: String, val amount: String, val colour: Int, val date: String)

/**
 * Reads four texts and the amount's current text colour from every row that the rows() helper
 * yields for rv_statements, keeping the order those rows come in.
 */
private fun Activity.rows(): List<Row> {
    return findViewById<RecyclerView>(R.id.rv_statements).rows().map { row ->
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        Row(text(R.id.tv_statement_txn), text(R.id.tv_statement_type), text(R.id.tv_statement_amount),
            row.findViewById<TextView>(R.id.tv_statement_amount).currentTextColor, text(R.id.tv_statement_date))
    }
}

/**
 * Resolves the colour resource against this activity's theme, which gives an int that can be
 * compared directly with a TextView's currentTextColor.
 */
private fun Activity.colour(id: Int) = ContextCompat.getColor(this, id)

/**
 * Only VISIBLE counts as shown, so INVISIBLE and GONE both give false; only the view's own flag is
 * read, not its ancestors'.
 */
private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

/** Driver 101 has three statement entries (one debit) and two payouts; driver 102 has none. */
@RunWith(RobolectricTestRunner::class)
class FinancesTest {
    /**
     * A new Backend with the default data for every test.
     */
    @get:Rule val backend = Backend()

    @Test
    fun tabShowsTheFirstEntrysBalanceAndOpensStatementsAndWithdrawals() {
        val main = signIn().get()
        main.findViewById<View>(R.id.navigation_payment).performClick()
        // The balance is the running total after the newest entry: 1000 - 200 + 450 = 1250.
        waitUntil { main.findViewById<TextView>(R.id.tv_amount).text.toString() == "1250" }
        assertEquals("USD", main.findViewById<TextView>(R.id.tv_currency_type).text.toString())
        assertTrue(main.shown(R.id.pm_amount_layout))
        // The shimmer placeholder must be hidden once the balance has loaded.
        assertTrue(!main.shown(R.id.shimmerFrameLayoutAB))

        main.findViewById<View>(R.id.cl_transactions).performClick()
        // The click only records the started intent, so the check is on its target class name
        // rather than on a live activity.
        assertEquals(StatementsActivity::class.java.name, main.nextStarted()!!.component!!.className)
        main.findViewById<View>(R.id.cl_withdrawals).performClick()
        assertEquals(WithdrawalsActivity::class.java.name, main.nextStarted()!!.component!!.className)
    }

    @Test
    fun statementsListEveryEntryWithDebitsInTheErrorColourAndCreditsApproved() {
        signIn()
        val statements = launch(StatementsActivity::class.java).get()
        waitUntil { statements.findViewById<RecyclerView>(R.id.rv_statements).adapter!!.itemCount == 3 }
        val rows = statements.rows()
        val approved = statements.colour(R.color.Approved)
        // Newest entry first; the debit shows a leading minus and the error colour, while both
        // credits share the Approved colour.
        assertEquals(listOf(
            listOf("TXN-3003", "Delivery earning", "USD 450", approved),
            listOf("TXN-3002", "Payout", "-USD 200", statements.colour(R.color.md_error_color)),
            listOf("TXN-3001", "Delivery earning", "USD 1000", approved)
        ), rows.map { listOf(it.txn, it.type, it.amount, it.colour) })
        // Only the month and year of each date are checked, so the day and time format may vary.
        assertTrue(rows.all { it.date.contains("May 2024") })
        assertTrue(statements.shown(R.id.rv_statements) && !statements.shown(R.id.no_data_group))
    }

    @Test
    fun withdrawalsListEveryPayout() {
        signIn()
        val withdrawals = launch(WithdrawalsActivity::class.java).get()
        waitUntil { withdrawals.findViewById<RecyclerView>(R.id.rv_statements).adapter!!.itemCount == 2 }
        // The colour is not compared here, and the payout amounts carry no minus sign, unlike the
        // payout entry in statements.
        assertEquals(listOf(
            listOf("PAY-4002", "Bank transfer", "USD 200"),
            listOf("PAY-4001", "Mobile money", "USD 300")
        ), withdrawals.rows().map { listOf(it.txn, it.type, it.amount) })
        assertTrue(withdrawals.shown(R.id.rv_statements) && !withdrawals.shown(R.id.no_data_group))
    }

    @Test
    fun aDriverWithNoEntriesSeesBothNoDataGroups() {
        signIn("0700000102", "secret102")
        // Both screens are launched in turn after a single sign-in.
        for (type in listOf(StatementsActivity::class.java, WithdrawalsActivity::class.java)) {
            val screen = launch(type).get()
            // Waiting on the empty-state group makes sure loading has finished before the empty
            // adapter is checked.
            waitUntil { screen.shown(R.id.no_data_group) }
            assertTrue(screen.shown(R.id.noTextOrder))
            assertEquals(0, screen.findViewById<RecyclerView>(R.id.rv_statements).adapter!!.itemCount)
        }
    }
}

/** Driver 102 signs in with driver 101's token, so the stand-in refuses 102's accounting requests. */
@RunWith(RobolectricTestRunner::class)
class FinancesErrorTest {
    /**
     * Loads the fleet data from the classpath and swaps every occurrence of driver 102's token for
     * driver 101's before the backend starts.
     */
    @get:Rule val backend = Backend(
        FleetBackend::class.java.getResourceAsStream("/fleet-data.json")!!.readBytes().toString(Charsets.UTF_8)
            .replace("tok-driver-102", "tok-driver-101")
    )

    @Test
    fun aRefusedAnswerShowsTheServersMessageInASnackbar() {
        signIn("0700000102", "secret102")
        for (type in listOf(StatementsActivity::class.java, WithdrawalsActivity::class.java)) {
            val screen = launch(type).get()
            // The snackbar text view is looked up by the Material library's own id, and it is null
            // until a snackbar is shown.
            waitUntil { screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
            assertEquals("The driver_id 102 does not match the signed-in driver",
                screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
            // After the refusal, neither the loading shimmer nor the empty state may remain
            // visible.
            assertTrue(!screen.shown(R.id.shimmerFrameLayout) && !screen.shown(R.id.no_data_group))
        }
    }
}
