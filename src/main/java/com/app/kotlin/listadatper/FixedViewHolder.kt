/*
 * Wraps a ready-made header or footer view that is never rebound.
 */
package com.app.kotlin.listadatper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FixedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
