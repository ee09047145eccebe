package com.evretra.a101memberappver2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import cn.bingoogolapple.qrcode.zbar.ZBarView
import com.evretra.a101memberappver2.databinding.ActivityCameraScanBinding

/**
 * Barcode scanner. FragmentSearch starts it with request code 1 (after the camera permission is
 * granted). It finishes with result code 1 and the extra "result": the scanned text, or
 * "no camera" when the camera can't be opened. Back finishes without a result.
 */
class CameraScanActivity : AppCompatActivity(), ZBarView.Delegate {
    private lateinit var binding: ActivityCameraScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraScanBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)
        binding.zbarview.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        binding.zbarview.startCamera()
        binding.zbarview.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.zbarview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        binding.zbarview.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        if (result == null) return
        finishWithResult(result)
    }

    override fun onScanQRCodeOpenCameraError() {
        finishWithResult("no camera")
    }

    private fun finishWithResult(text: String) {
        // A second report after finish() changes nothing.
        if (isFinishing) return
        setResult(1, Intent().putExtra("result", text))
        finish()
    }
}
