/*
 * Shows five images decoded from drawable resources into bitmaps held in fields, and closes when
 * the close image is tapped. onCreate decodes each resource and sets it on its ImageView.
 * onDestroy later recycles those same bitmaps and clears the views, so it relies on onCreate
 * having assigned every field first.
 */
package com.evretra.a101memberappver2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

class JoinInfoActivity:AppCompatActivity() {

    /**
     * These fields keep the decoded bitmaps so onDestroy can recycle them; being lateinit, they
     * must be set in onCreate before any read.
     */
    lateinit var bitmap1:Bitmap
    lateinit var bitmap2:Bitmap
    lateinit var bitmap3:Bitmap
    lateinit var bitmap4:Bitmap
    lateinit var bitmap5:Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_info)

        //IMAGE 1
        bitmap1 = BitmapFactory.decodeResource(resources, R.drawable.bg_new_join_info_ad_0101)
        val imageViewBg1: ImageView = findViewById(R.id.imgJoinInfo01)
        imageViewBg1.setImageBitmap(bitmap1)

        //IMAGE 2
        bitmap2 = BitmapFactory.decodeResource(resources, R.drawable.bg_new_join_info_ad_0102)
        val imageViewBg2: ImageView = findViewById(R.id.imgJoinInfo02)
        imageViewBg2.setImageBitmap(bitmap2)

        //IMAGE 3
        bitmap3 = BitmapFactory.decodeResource(resources, R.drawable.bg_new_join_info_ad_0103)
        val imageViewBg3: ImageView = findViewById(R.id.imgJoinInfo03)
        imageViewBg3.setImageBitmap(bitmap3)

        //IMAGE 4
        bitmap4 = BitmapFactory.decodeResource(resources, R.drawable.bg_new_join_info_ad_0104)
        val imageViewBg4: ImageView = findViewById(R.id.imgJoinInfo04)
        imageViewBg4.setImageBitmap(bitmap4)

        //IMAGE 5
        bitmap5 = BitmapFactory.decodeResource(resources, R.drawable.bg_new_join_info_ad_0105)
        val imageViewBg5: ImageView = findViewById(R.id.imgJoinInfo05)
        imageViewBg5.setImageBitmap(bitmap5)

        // Tapping the close image finishes the activity, which in turn leads to onDestroy.
        val nbtn101Close = findViewById<ImageView>(R.id.nbtn101JoinInfoClose)
        nbtn101Close.setOnClickListener{
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //1
        bitmap1.recycle()
        val imageViewBg1: ImageView = findViewById(R.id.imgJoinInfo01)
        imageViewBg1.setImageBitmap(null)
        //2
        bitmap2.recycle()
        val imageViewBg2: ImageView = findViewById(R.id.imgJoinInfo02)
        imageViewBg2.setImageBitmap(null)
        //3
        bitmap3.recycle()
        val imageViewBg3: ImageView = findViewById(R.id.imgJoinInfo03)
        imageViewBg3.setImageBitmap(null)
        //4
        bitmap4.recycle()
        val imageViewBg4: ImageView = findViewById(R.id.imgJoinInfo04)
        imageViewBg4.setImageBitmap(null)
        //5
        bitmap5.recycle()
        val imageViewBg5: ImageView = findViewById(R.id.imgJoinInfo05)
        imageViewBg5.setImageBitmap(null)

        // Asks the runtime to collect garbage once the bitmaps are released; the call is only a
        // hint.
        System.gc()
    }
}
