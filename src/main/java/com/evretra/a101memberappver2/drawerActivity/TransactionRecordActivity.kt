/*
 * Shows a member's point balances and a month-by-month list of trade records, with a selector that
 * steps between months. On creation, the point labels get zero placeholders; a pool thread then
 * calls GetPointData and fills them in, while the month selector is set to the current month and
 * that month's records are loaded. The year and month TextViews act as the shared state: the
 * previous/next handlers rewrite them, getTradeRecord reads them to build its request, and its
 * callbacks read them again to drop replies for a month the user has already left. Every network
 * callback switches to the UI thread before it touches any view.
 */
package com.evretra.a101memberappver2.drawerActivity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretra.a101memberappver2.PublicLibrary
import com.evretra.a101memberappver2.R
import com.evretra.a101memberappver2.ThreadPoolManager
import com.evretra.a101memberappver2.adapter.TradeRecordAdapter
import com.evretra.a101memberappver2.models.APIResponseData
import com.evretra.a101memberappver2.models.ICallback
import com.evretra.a101memberappver2.models.dsslms
import com.evretra.a101memberappver2.models.possltr_c_web
import java.io.IOException
import java.util.Calendar
import org.json.JSONObject

class TransactionRecordActivity : AppCompatActivity() {

    /**
     * Starts with an empty list; showSearchResult or the "Empty" error branch replaces its
     * contents for each queried month.
     */
    var tradeRecordAdapter = TradeRecordAdapter(R.layout.activity_main_trade_record_item_view, ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_record)
        init()
    }

    private fun init() {
        initView()
    }

    private fun initView() {


        findViewById<TextView>(R.id.tvPopupWindowTitle).text = "消費紀錄查詢"

        findViewById<ImageView>(R.id.btnPopupWindowClose).setOnClickListener {
            // The close button is ignored while the fast-double-click guard is active, so a quick
            // second tap does not run finish twice.
            if (!PublicLibrary.isFastDoubleClick()) {
                finish()
                overridePendingTransition(R.anim.stay_do_nothing, R.anim.out_to_bottom)
            }
        }


        // 點數

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January is 0; later code adds 1 to it for display and
        // for the forward limit.
        val month = Calendar.getInstance().get(Calendar.MONTH)
        // The four lines line up with the four title rows set next, and they stay at zero if the
        // point request fails.
        findViewById<TextView>(R.id.tvMycardMemberPoint).text = "0 點" + "\n" + "0 點" + "\n" + "0 點" + "\n" + "0 點"
        findViewById<TextView>(R.id.tvMycardMemberPointTitle).text = "會員點數：\n${year}/12/31到期：\n${year + 1}/12/31到期：\n需補點點數："

        // The point request runs off the main thread; if building or sending it throws, only the
        // loading overlay is hidden and the placeholders remain.
        ThreadPoolManager.getInstance().executeTask {
            try {
                val requestObject = JSONObject()
                requestObject.put("fcu01", PublicLibrary.MEMBER.fcu01)
                PublicLibrary.getAPIResult2("GetPointData", requestObject, object : ICallback {
                    override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                        runOnUiThread {
                            findViewById<ConstraintLayout>(R.id.clLoading).visibility = View.GONE
                        }
                    }

                    override fun onResultTrue(responseData: APIResponseData) {
                        runOnUiThread {

                            // Only the first row comes from a parsed dsslms object (its fsl23
                            // field); the other three rows use the raw response strings as they
                            // are.
                            val point = Gson().fromJson<dsslms>(responseData.getData("PointData"), dsslms::class.java)
                            val currentYearPoint = responseData.getData("CurrentYearPointData")
                            val nextYearPoint = responseData.getData("NextYearPointData")
                            val storedPoint = responseData.getData("StoredPointData")

                            findViewById<TextView>(R.id.tvMycardMemberPoint).text =
                                PublicLibrary.getFormatNumber(point.fsl23) + " 點" + "\n" +
                                        PublicLibrary.getFormatNumber(currentYearPoint) + " 點" + "\n" +
                                        PublicLibrary.getFormatNumber(nextYearPoint) + " 點" + "\n" +
                                        PublicLibrary.getFormatNumber(storedPoint) + " 點"

                            findViewById<ConstraintLayout>(R.id.clLoading).visibility = View.GONE
                        }
                    }

                    override fun onFailure(e: IOException) {
                        runOnUiThread {
                            findViewById<ConstraintLayout>(R.id.clLoading).visibility = View.GONE
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    findViewById<ConstraintLayout>(R.id.clLoading).visibility = View.GONE
                }
            }
        }



        findViewById<RecyclerView>(R.id.rvSearchResult).adapter = tradeRecordAdapter
        findViewById<RecyclerView>(R.id.rvSearchResult).layoutManager = LinearLayoutManager(this@TransactionRecordActivity)

        findViewById<TextView>(R.id.tvTradeYear).text = "$year"
        // This pads to two digits, e.g. index 8 (September) becomes "09" and index 9 becomes "10",
        // so the month text matches what the step handlers write.
        findViewById<TextView>(R.id.tvTradeMonth).text = (if (month < 9) "0" else "") + "${month + 1}"
        // The view opens on the current month, and forward navigation never goes past it, so the
        // next button starts hidden.
        findViewById<ImageView>(R.id.btnTradeNext).visibility = View.GONE
        getTradeRecord()

        findViewById<ImageView>(R.id.btnTradeLast).setOnClickListener {
            // The displayed text is the only record of the selected period; "03" parses back to 3.
            var selectedYear = findViewById<TextView>(R.id.tvTradeYear).text.toString().toInt()
            var selectedMonth = findViewById<TextView>(R.id.tvTradeMonth).text.toString().toInt() - 1
            // Stepping back from January yields 0, which wraps to December of the previous year,
            // e.g. 2020/01 becomes 2019/12.
            if (selectedMonth == 0) {
                selectedMonth = 12
                selectedYear--
            }
            // 2019/01 is the earliest reachable month; a step that would land in 2018 changes
            // nothing, and reaching 2019/01 hides the back button.
            if (selectedYear >= 2019) {
                findViewById<TextView>(R.id.tvTradeYear).text = "$selectedYear"
                findViewById<TextView>(R.id.tvTradeMonth).text = (if (selectedMonth < 10) "0" else "") + "$selectedMonth"
                findViewById<ImageView>(R.id.btnTradeNext).visibility = View.VISIBLE
                if (selectedYear == 2019 && selectedMonth == 1) {
                    findViewById<ImageView>(R.id.btnTradeLast).visibility = View.GONE
                }
                getTradeRecord()
            }
        }

        findViewById<ImageView>(R.id.btnTradeNext).setOnClickListener {
            var selectedYear = findViewById<TextView>(R.id.tvTradeYear).text.toString().toInt()
            var selectedMonth = findViewById<TextView>(R.id.tvTradeMonth).text.toString().toInt() + 1
            if (selectedMonth == 13) {
                selectedMonth = 1
                selectedYear += 1
            }

            // The limit uses the year and month captured when the view was built, not the clock at
            // tap time. With a current month index of 4 (May) in 2024, a step from 2024/04 gives
            // 5, which passes and then hides the next button.
            if (selectedYear < year || (selectedYear == year && selectedMonth <= month + 1)) {
                findViewById<TextView>(R.id.tvTradeYear).text = "$selectedYear"
                findViewById<TextView>(R.id.tvTradeMonth).text = (if (selectedMonth < 10) "0" else "") + "$selectedMonth"
                getTradeRecord()
                findViewById<ImageView>(R.id.btnTradeLast).visibility = View.VISIBLE
                if (selectedYear == year && selectedMonth == month + 1) {
                    findViewById<ImageView>(R.id.btnTradeNext).visibility = View.GONE
                }
            }
        }
    }

    /**
     * The request's Time value is year "/" two-digit month, e.g. "2024/05", fixed at call time,
     * and clLoading2 stays visible until a matching reply arrives. Each month change fires a new
     * request without cancelling older ones.
     */
    private fun getTradeRecord() {
        val requestObject = JSONObject()
        requestObject.put("fcu01", PublicLibrary.MEMBER.fcu01)
        requestObject.put("Time", "${findViewById<TextView>(R.id.tvTradeYear).text.toString() + "/" + findViewById<TextView>(R.id.tvTradeMonth).text}")
        findViewById<ConstraintLayout>(R.id.clLoading2).visibility = View.VISIBLE
        ThreadPoolManager.getInstance().executeTask {
            PublicLibrary.getAPIResult2("GetTradeRecord", requestObject, object : ICallback {
                override fun onResultFalse(errorMsg: String, code: String?, message: String?) {
                    runOnUiThread {
                        // As in onResultTrue, a reply for a period the user has already left is
                        // dropped.
                        if (requestObject.getString("Time") != "${findViewById<TextView>(R.id.tvTradeYear).text.toString() + "/" + findViewById<TextView>(R.id.tvTradeMonth).text}") return@runOnUiThread
                        findViewById<ConstraintLayout>(R.id.clLoading2).visibility = View.GONE

                        // "Empty" clears the list, "MESSAGE" shows the server's message or a
                        // generic fallback when the message is null, and any other code shows the
                        // generic error.
                        if (errorMsg == "Empty") {
                            tradeRecordAdapter.setNewData(ArrayList<possltr_c_web>())
                        } else if (errorMsg == "MESSAGE") {
                            AlertDialog.Builder(this@TransactionRecordActivity)
                                .setTitle("訊息視窗")
                                .setMessage(message ?: "查詢發生錯誤")
                                .setPositiveButton("確定", null)
                                .show()
                        } else {
                            AlertDialog.Builder(this@TransactionRecordActivity)
                                .setTitle("訊息視窗")
                                .setMessage("查詢發生錯誤")
                                .setPositiveButton("確定", null)
                                .show()
                        }
                    }


                }

                override fun onResultTrue(responseData: APIResponseData) {
                    runOnUiThread {
                        val trueTime = "${findViewById<TextView>(R.id.tvTradeYear).text.toString() + "/" + findViewById<TextView>(R.id.tvTradeMonth).text}"
                        // A reply for a month other than the one displayed is ignored and leaves
                        // the overlay up, because the request for the displayed month is still
                        // pending.
                        if (requestObject.getString("Time") == trueTime) {
                            findViewById<ConstraintLayout>(R.id.clLoading2).visibility = View.GONE
                            showSearchResult(responseData.data)
                        }
                    }


                }

                // Unlike the other two callbacks, this one does not compare the month, so a
                // failure from any outstanding request hides the overlay and shows a dialog.
                override fun onFailure(e: IOException) {
                    runOnUiThread {
                        findViewById<ConstraintLayout>(R.id.clLoading2).visibility = View.GONE
                        AlertDialog.Builder(this@TransactionRecordActivity)
                            .setTitle("訊息視窗")
                            .setMessage("伺服器發生錯誤，無法連線。")
                            .setPositiveButton("確認", null)
                            .show()
                    }


                }
            })
        }
    }

    fun showSearchResult(strResp: String) {
        //因為它回傳的資料是json 我們需要deserialize成可以再App裡面使用的物件。
        val returnData = JSONObject(strResp)
        // The data string is a JSON object whose TradeRecord field holds a JSON array; the
        // TypeToken keeps the element type so Gson builds possltr_c_web objects rather than
        // untyped maps.
        val data = Gson().fromJson<ArrayList<possltr_c_web>>(returnData.getString("TradeRecord"),
                object : TypeToken<ArrayList<possltr_c_web>>() {
                }.type)
        tradeRecordAdapter.setNewData(data)
    }

    /**
     * It returns true for every key, so all key-up events are consumed here; only Back acts, and
     * only while the fast-double-click guard is inactive.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (!PublicLibrary.isFastDoubleClick()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                overridePendingTransition(R.anim.stay_do_nothing, R.anim.out_to_bottom)
            }
        }
        return true
    }
}
