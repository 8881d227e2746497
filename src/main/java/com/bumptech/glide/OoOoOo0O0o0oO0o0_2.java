package com.bumptech.glide;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.BitPermutation;
import android.text.InputType;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.widget.WithHint;

import buffers.ByteBuffers;

import bytes.ByteArrayResource;

import collections.BuilderMap;
import collections.BuilderSet;

import compat.ElevationCompat;

import corner.Corner;

import danmaku.BaseDanmakuDisplay;
import danmaku.DanmakuDisplay;
import danmaku.DanmakuItem;

import device.DeviceChecker;

import dimension.Dimension;

import drawing.CacheHolder;
import drawing.CanvasDisplay;
import drawing.DrawingCache;

import elevation.ElevationOverlay;

import events.StatusListener;

import extract.ExtractorSource;

import gif.GifImage;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function1;

import material.CutCorner;
import material.ElevatedShapeDrawable;
import material.RoundCorner;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import options.TranscodeOptions;

import packet.PacketBuffer;

import params.BasicParams;
import params.ExtendedParams;
import params.Params;

import parsing.InvalidDataException;

import permission.PermissionCheck;

import platform.Platform;

import reflect.ClassTypeRef;

import resource.ResourceRef;

import server.LocalServer;

import servlet.api.ServletUtils;

import sizing.FixedSizeSpec;
import sizing.SizeSpec;

import stream.DataSource;

import transcode.Transcoder;

import tv.cjump.jni.NativeBitmapFactory;

import types.TypeRef;

public class OoOoOo0O0o0oO0o0_2 implements Transcoder, StatusListener, Callback {
   public static OoOoOo0O0o0oO0o0_2 sharedInstance;
   public static boolean viewFlagsFieldFetched;
   public static Method setFrameMethod;
   public static boolean setFrameMethodFetched;
   public static Field viewFlagsField;
   public static final int[] APP_COMPAT_THEME = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
         com.p2p.R.attr.actionBarDivider, com.p2p.R.attr.actionBarItemBackground, com.p2p.R.attr.actionBarPopupTheme,
         com.p2p.R.attr.actionBarSize, com.p2p.R.attr.actionBarSplitStyle, com.p2p.R.attr.actionBarStyle,
         com.p2p.R.attr.actionBarTabBarStyle, com.p2p.R.attr.actionBarTabStyle, com.p2p.R.attr.actionBarTabTextStyle,
         com.p2p.R.attr.actionBarTheme, com.p2p.R.attr.actionBarWidgetTheme, com.p2p.R.attr.actionButtonStyle,
         com.p2p.R.attr.actionDropDownStyle, com.p2p.R.attr.actionMenuTextAppearance,
         com.p2p.R.attr.actionMenuTextColor, com.p2p.R.attr.actionModeBackground,
         com.p2p.R.attr.actionModeCloseButtonStyle, com.bendimi.android.tw.R.attr.actionModeCloseContentDescription,
         com.p2p.R.attr.actionModeCloseDrawable, com.p2p.R.attr.actionModeCopyDrawable,
         com.p2p.R.attr.actionModeCutDrawable, com.p2p.R.attr.actionModeFindDrawable,
         com.p2p.R.attr.actionModePasteDrawable, com.p2p.R.attr.actionModePopupWindowStyle,
         com.p2p.R.attr.actionModeSelectAllDrawable, com.p2p.R.attr.actionModeShareDrawable,
         com.p2p.R.attr.actionModeSplitBackground, com.p2p.R.attr.actionModeStyle,
         com.bendimi.android.tw.R.attr.actionModeTheme, com.p2p.R.attr.actionModeWebSearchDrawable,
         com.p2p.R.attr.actionOverflowButtonStyle, com.p2p.R.attr.actionOverflowMenuStyle,
         com.p2p.R.attr.activityChooserViewStyle, com.p2p.R.attr.alertDialogButtonGroupStyle,
         com.p2p.R.attr.alertDialogCenterButtons, com.p2p.R.attr.alertDialogStyle, com.p2p.R.attr.alertDialogTheme,
         com.p2p.R.attr.autoCompleteTextViewStyle, com.p2p.R.attr.borderlessButtonStyle,
         com.p2p.R.attr.buttonBarButtonStyle, com.p2p.R.attr.buttonBarNegativeButtonStyle,
         com.p2p.R.attr.buttonBarNeutralButtonStyle, com.p2p.R.attr.buttonBarPositiveButtonStyle,
         com.p2p.R.attr.buttonBarStyle, com.p2p.R.attr.buttonStyle, com.p2p.R.attr.buttonStyleSmall,
         com.p2p.R.attr.checkboxStyle, com.p2p.R.attr.checkedTextViewStyle, com.p2p.R.attr.colorAccent,
         com.p2p.R.attr.colorBackgroundFloating, com.p2p.R.attr.colorButtonNormal,
         com.p2p.R.attr.colorControlActivated, com.p2p.R.attr.colorControlHighlight,
         com.p2p.R.attr.colorControlNormal, com.p2p.R.attr.colorError, com.p2p.R.attr.colorPrimary,
         com.p2p.R.attr.colorPrimaryDark, com.p2p.R.attr.colorSwitchThumbNormal, com.p2p.R.attr.controlBackground,
         com.p2p.R.attr.dialogCornerRadius, com.p2p.R.attr.dialogPreferredPadding, com.p2p.R.attr.dialogTheme,
         com.p2p.R.attr.dividerHorizontal, com.p2p.R.attr.dividerVertical, com.p2p.R.attr.dropDownListViewStyle,
         com.p2p.R.attr.dropdownListPreferredItemHeight, com.p2p.R.attr.editTextBackground,
         com.p2p.R.attr.editTextColor, com.p2p.R.attr.editTextStyle, com.p2p.R.attr.homeAsUpIndicator,
         com.p2p.R.attr.imageButtonStyle, com.p2p.R.attr.listChoiceBackgroundIndicator,
         com.p2p.R.attr.listChoiceIndicatorMultipleAnimated, com.p2p.R.attr.listChoiceIndicatorSingleAnimated,
         com.p2p.R.attr.listDividerAlertDialog, com.p2p.R.attr.listMenuViewStyle,
         com.p2p.R.attr.listPopupWindowStyle, com.p2p.R.attr.listPreferredItemHeight,
         com.p2p.R.attr.listPreferredItemHeightLarge, com.p2p.R.attr.listPreferredItemHeightSmall,
         com.p2p.R.attr.listPreferredItemPaddingEnd, com.p2p.R.attr.listPreferredItemPaddingLeft,
         com.p2p.R.attr.listPreferredItemPaddingRight, com.p2p.R.attr.listPreferredItemPaddingStart,
         com.p2p.R.attr.panelBackground, com.p2p.R.attr.panelMenuListTheme, com.p2p.R.attr.panelMenuListWidth,
         com.p2p.R.attr.popupMenuStyle, com.p2p.R.attr.popupWindowStyle, com.p2p.R.attr.radioButtonStyle,
         com.p2p.R.attr.ratingBarStyle, com.p2p.R.attr.ratingBarStyleIndicator, com.p2p.R.attr.ratingBarStyleSmall,
         com.p2p.R.attr.searchViewStyle, com.p2p.R.attr.seekBarStyle, com.p2p.R.attr.selectableItemBackground,
         com.p2p.R.attr.selectableItemBackgroundBorderless, com.p2p.R.attr.spinnerDropDownItemStyle,
         com.p2p.R.attr.spinnerStyle, com.p2p.R.attr.switchStyle, com.p2p.R.attr.textAppearanceLargePopupMenu,
         com.p2p.R.attr.textAppearanceListItem, com.p2p.R.attr.textAppearanceListItemSecondary,
         com.p2p.R.attr.textAppearanceListItemSmall, com.p2p.R.attr.textAppearancePopupMenuHeader,
         com.p2p.R.attr.textAppearanceSearchResultSubtitle, com.p2p.R.attr.textAppearanceSearchResultTitle,
         com.p2p.R.attr.textAppearanceSmallPopupMenu, com.p2p.R.attr.textColorAlertDialogListItem,
         com.p2p.R.attr.textColorSearchUrl, com.p2p.R.attr.toolbarNavigationButtonStyle, com.p2p.R.attr.toolbarStyle,
         com.p2p.R.attr.tooltipForegroundColor, com.p2p.R.attr.tooltipFrameBackground,
         com.p2p.R.attr.viewInflaterClass, com.p2p.R.attr.windowActionBar, com.p2p.R.attr.windowActionBarOverlay,
         com.p2p.R.attr.windowActionModeOverlay, com.p2p.R.attr.windowFixedHeightMajor,
         com.p2p.R.attr.windowFixedHeightMinor, com.p2p.R.attr.windowFixedWidthMajor,
         com.p2p.R.attr.windowFixedWidthMinor, com.p2p.R.attr.windowMinWidthMajor,
         com.p2p.R.attr.windowMinWidthMinor, com.p2p.R.attr.windowNoTitle};
   public static final int[] COORDINATOR_LAYOUT = {com.p2p.R.attr.keylines, com.p2p.R.attr.statusBarBackground};
   public static final int[] COORDINATOR_LAYOUT_LAYOUT = {android.R.attr.layout_gravity, com.p2p.R.attr.layout_anchor,
         com.p2p.R.attr.layout_anchorGravity, com.p2p.R.attr.layout_behavior, com.p2p.R.attr.layout_dodgeInsetEdges,
         com.p2p.R.attr.layout_insetEdge, com.p2p.R.attr.layout_keyline};
   public static final int[] ANIMATED_STATE_LIST_DRAWABLE = {android.R.attr.dither, android.R.attr.visible,
         android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration,
         android.R.attr.exitFadeDuration};
   public static final int[] ANIMATED_STATE_LIST_DRAWABLE_ITEM = {android.R.attr.id, android.R.attr.drawable};
   public static final int[] ANIMATED_STATE_LIST_DRAWABLE_TRANSITION = {android.R.attr.drawable, android.R.attr.toId,
         android.R.attr.fromId, android.R.attr.reversible};
   public static final int[] EMPTY_INTS = new int[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];
   public static final OoOoOo0O0o0oO0o0_2 INSTANCE = new OoOoOo0O0o0oO0o0_2();
   public static final int[] CHECK_BOX_PREFERENCE = {android.R.attr.summaryOn, android.R.attr.summaryOff,
         android.R.attr.disableDependentsState, com.p2p.R.attr.disableDependentsState, com.p2p.R.attr.summaryOff,
         com.p2p.R.attr.summaryOn};
   public static final int[] DIALOG_PREFERENCE = {android.R.attr.dialogTitle, android.R.attr.dialogMessage,
         android.R.attr.dialogIcon, android.R.attr.positiveButtonText, android.R.attr.negativeButtonText,
         android.R.attr.dialogLayout, com.p2p.R.attr.dialogIcon, com.p2p.R.attr.dialogLayout,
         com.p2p.R.attr.dialogMessage, com.p2p.R.attr.dialogTitle, com.p2p.R.attr.negativeButtonText,
         com.p2p.R.attr.positiveButtonText};
   public static final int[] EDIT_TEXT_PREFERENCE = {com.p2p.R.attr.useSimpleSummaryProvider};
   public static final int[] LIST_PREFERENCE = {android.R.attr.entries, android.R.attr.entryValues,
         com.p2p.R.attr.entries, com.p2p.R.attr.entryValues, com.p2p.R.attr.useSimpleSummaryProvider};
   public static final int[] MULTI_SELECT_LIST_PREFERENCE = {android.R.attr.entries, android.R.attr.entryValues,
         com.p2p.R.attr.entries, com.p2p.R.attr.entryValues};
   public static final int[] PREFERENCE = {android.R.attr.icon, android.R.attr.persistent,
         android.R.attr.enabled, android.R.attr.layout, android.R.attr.title, android.R.attr.selectable,
         android.R.attr.key, android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout,
         android.R.attr.dependency, android.R.attr.defaultValue, android.R.attr.shouldDisableView,
         android.R.attr.fragment, android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved,
         com.p2p.R.attr.allowDividerAbove, com.p2p.R.attr.allowDividerBelow, com.p2p.R.attr.defaultValue,
         com.p2p.R.attr.dependency, com.p2p.R.attr.enableCopying, com.p2p.R.attr.enabled, com.p2p.R.attr.fragment,
         com.p2p.R.attr.icon, com.p2p.R.attr.iconSpaceReserved, com.p2p.R.attr.isPreferenceVisible,
         com.p2p.R.attr.key, com.p2p.R.attr.layout, com.p2p.R.attr.order, com.p2p.R.attr.persistent,
         com.p2p.R.attr.selectable, com.p2p.R.attr.shouldDisableView, com.p2p.R.attr.singleLineTitle,
         com.p2p.R.attr.summary, com.p2p.R.attr.title, com.p2p.R.attr.widgetLayout};
   public static final int[] PREFERENCE_GROUP = {android.R.attr.orderingFromXml,
         com.p2p.R.attr.initialExpandedChildrenCount, com.p2p.R.attr.orderingFromXml};
   public static final int[] PREFERENCE_IMAGE_VIEW = {android.R.attr.maxWidth, android.R.attr.maxHeight,
         com.p2p.R.attr.maxHeight, com.p2p.R.attr.maxWidth};
   public static final int[] SEEK_BAR_PREFERENCE = {android.R.attr.layout, android.R.attr.max,
         com.p2p.R.attr.adjustable, com.p2p.R.attr.min, com.p2p.R.attr.seekBarIncrement,
         com.p2p.R.attr.showSeekBarValue, com.p2p.R.attr.updatesContinuously};
   public static final int[] SWITCH_PREFERENCE = {android.R.attr.summaryOn, android.R.attr.summaryOff,
         android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
         com.p2p.R.attr.disableDependentsState, com.p2p.R.attr.summaryOff, com.p2p.R.attr.summaryOn,
         com.p2p.R.attr.switchTextOff, com.p2p.R.attr.switchTextOn};
   public static final int[] SWITCH_PREFERENCE_COMPAT = {android.R.attr.summaryOn, android.R.attr.summaryOff,
         android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
         com.p2p.R.attr.disableDependentsState, com.p2p.R.attr.summaryOff, com.p2p.R.attr.summaryOn,
         com.p2p.R.attr.switchTextOff, com.p2p.R.attr.switchTextOn};
   public static final int[] BASE_GRID_VIEW = {android.R.attr.gravity, android.R.attr.horizontalSpacing,
         android.R.attr.verticalSpacing, com.bendimi.android.tw.R.attr.focusOutEnd,
         com.bendimi.android.tw.R.attr.focusOutFront, com.bendimi.android.tw.R.attr.focusOutSideEnd,
         com.bendimi.android.tw.R.attr.focusOutSideStart, com.bendimi.android.tw.R.attr.horizontalMargin,
         com.bendimi.android.tw.R.attr.verticalMargin};
   public static final int[] HORIZONTAL_GRID_VIEW = {com.bendimi.android.tw.R.attr.numberOfRows,
         com.bendimi.android.tw.R.attr.rowHeight};
   public static final int[] VERTICAL_GRID_VIEW = {com.bendimi.android.tw.R.attr.columnWidth,
         com.bendimi.android.tw.R.attr.numberOfColumns};

   /**
    * 1 gives a cut corner; 0 and every other value give a round corner.
    */
   public static Corner createCorner(int type) {
      if (type != 0) {
         if (type != 1) {
            return new RoundCorner();
         }
         return new CutCorner();
      }
      return new RoundCorner();
   }

   public static DrawingCache buildDrawingCache(DanmakuItem item, DanmakuDisplay display, DrawingCache cache,
         int bitsPerPixel) {
      DrawingCache drawingCache;
      if (cache == null) {
         drawingCache = new DrawingCache();
      } else {
         drawingCache = cache;
      }
      int width = (int) Math.ceil(item.paintWidth);
      int height = (int) Math.ceil(item.paintHeight);
      CanvasDisplay canvasDisplay = (CanvasDisplay) display;
      int densityDpi = canvasDisplay.densityDpi;
      CacheHolder holder = drawingCache.holder;
      Bitmap bitmap;
      // The existing bitmap is reused whenever the item fits in it. holder.width and holder.height
      // then keep the bitmap's size, not the item's, so the size and tiling below work from the
      // bitmap's dimensions.
      if (width <= holder.width && height <= holder.height && (bitmap = holder.bitmap) != null) {
         // Clearing to fully transparent is needed because the reused bitmap still holds the
         // previous item's pixels.
         bitmap.eraseColor(Color.TRANSPARENT);
         holder.canvas.setBitmap(holder.bitmap);
         // Tiles cut from the previous content are dropped; they are rebuilt below only when
         // splitting applies.
         holder.recycleTiles();
      } else {
         if (holder.bitmap != null) {
            holder.recycle();
         }
         holder.width = width;
         holder.height = height;
         // Only a bitsPerPixel of exactly 32 gets ARGB_8888; every other value falls back to
         // ARGB_4444.
         Bitmap newBitmap = holder.bitmap = NativeBitmapFactory.createBitmap(width, height,
               bitsPerPixel == 32 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.ARGB_4444);
         // A non-positive densityDpi leaves the new bitmap at its default density.
         if (densityDpi > 0) {
            holder.density = densityDpi;
            newBitmap.setDensity(densityDpi);
         }
         Canvas canvas = holder.canvas;
         if (canvas == null) {
            (holder.canvas = new Canvas(holder.bitmap)).setDensity(densityDpi);
         } else {
            canvas.setBitmap(holder.bitmap);
         }
      }
      // The size in bytes is the row stride times the height; for example, 400 bytes per row over
      // 100 rows gives 40000.
      drawingCache.size = drawingCache.holder.bitmap.getHeight() * drawingCache.holder.bitmap.getRowBytes();
      CacheHolder builtHolder = drawingCache.holder;
      if (builtHolder.bitmap != null) {
         ((BaseDanmakuDisplay) display).drawItem(item, builtHolder.canvas);
         // Tiling runs only when the display asks for it and the holder exceeds either cache
         // limit.
         if (canvasDisplay.splitLargeCache) {
            int displayWidth = canvasDisplay.width;
            int displayHeight = canvasDisplay.height;
            int maxWidth = canvasDisplay.maxCacheWidth;
            int maxHeight = canvasDisplay.maxCacheHeight;
            builtHolder.recycleTiles();
            int holderWidth = builtHolder.width;
            if (holderWidth > 0) {
               int holderHeight = builtHolder.height;
               if (holderHeight > 0 && builtHolder.bitmap != null
                     && (holderWidth > maxWidth || holderHeight > maxHeight)) {
                  // Split the oversized cache bitmap into tiles that fit the display limits.
                  int tileMaxWidth = Math.min(maxWidth, displayWidth);
                  int tileMaxHeight = Math.min(maxHeight, displayHeight);
                  int totalWidth = builtHolder.width;
                  // This is ceiling division. A holder 2500 pixels wide with a 1024-pixel limit
                  // gives 2500 / 1024 = 2, plus one for the remainder, so 3 columns, each 2500 / 3
                  // = 833 pixels wide. Rows are worked out the same way.
                  int columns = totalWidth / tileMaxWidth + (totalWidth % tileMaxWidth == 0 ? 0 : 1);
                  int totalHeight = builtHolder.height;
                  int rows = totalHeight / tileMaxHeight + (totalHeight % tileMaxHeight == 0 ? 0 : 1);
                  int tileWidth = totalWidth / columns;
                  int tileHeight = totalHeight / rows;
                  Bitmap[][] tiles = new Bitmap[rows][columns];
                  // The canvas is re-pointed at each tile in turn, so it must be rebound to the
                  // main bitmap once all tiles are drawn.
                  if (builtHolder.canvas == null) {
                     Canvas canvas = builtHolder.canvas = new Canvas();
                     int density = builtHolder.density;
                     if (density > 0) {
                        canvas.setDensity(density);
                     }
                  }
                  Rect source = new Rect();
                  Rect target = new Rect();
                  for (int row = 0; row < rows; row++) {
                     for (int column = 0; column < columns; column++) {
                        // Tiles are always ARGB_8888, whatever config the holder bitmap uses.
                        Bitmap tile = NativeBitmapFactory.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888);
                        tiles[row][column] = tile;
                        int density = builtHolder.density;
                        if (density > 0) {
                           tile.setDensity(density);
                        }
                        builtHolder.canvas.setBitmap(tile);
                        int left = column * tileWidth;
                        int top = row * tileHeight;
                        // The source rectangle walks the holder bitmap in tile-sized steps, and
                        // each tile receives its slice at full size.
                        source.set(left, top, left + tileWidth, top + tileHeight);
                        target.set(0, 0, tile.getWidth(), tile.getHeight());
                        builtHolder.canvas.drawBitmap(builtHolder.bitmap, source, target, null);
                     }
                  }
                  // Rebinding makes later draws through holder.canvas reach the full bitmap, not
                  // the last tile.
                  builtHolder.canvas.setBitmap(builtHolder.bitmap);
                  builtHolder.tiles = tiles;
               }
            }
         }
      }
      return drawingCache;
   }

   /**
    * Marks the backing map read-only and returns the same set instance. checkMutable runs before
    * the flag is set.
    */
   public static final Set buildSet(Set set) {
      BuilderSet builderSet = (BuilderSet) set;
      BuilderMap backing = builderSet.backing;
      backing.checkMutable();
      backing.readOnly = true;
      return builderSet;
   }

   // Reads the 33-bit clock reference from the adaptation field of a transport stream packet.
   public static long readClockReference(PacketBuffer buffer, int startOfPacket, int pid) {
      buffer.setPosition(startOfPacket);
      // Needs the 4-byte header plus the adaptation field length byte.
      if (buffer.limit - buffer.position < 5) {
         // Long.MIN_VALUE + 1 is returned for every case where no clock value can be read.
         return -9223372036854775807L;
      }
      int header = buffer.readInt();
      // 0x800000 is the transport error indicator in the header after the sync byte; flagged
      // packets are rejected.
      if ((0x800000 & header) != 0) {
         return -9223372036854775807L;
      }
      // The 13-bit packet identifier sits in bits 8 to 20; packets for any other pid are skipped.
      if ((0x1fff00 & header) >> 8 != pid) {
         return -9223372036854775807L;
      }
      // 0x20 marks an adaptation field; without one there is no clock reference.
      if ((header & 0x20) == 0) {
         return -9223372036854775807L;
      }
      // The adaptation field must be at least 7 bytes (flags plus 6 clock bytes), the buffer must
      // still hold 7, and the flags byte must have 0x10 set. The length and flags reads advance
      // the position even when this check fails.
      if (buffer.readUnsignedByte() >= 7 && buffer.limit - buffer.position >= 7
            && (buffer.readUnsignedByte() & 0x10) == 16) {
         byte[] bytes = new byte[6];
         buffer.readBytes(bytes, 0, 6);
         // The 33-bit base is bytes 0 to 3 shifted left one place plus the top bit of byte 4; the
         // rest of byte 4 and byte 5 are ignored. For example, bytes 00 00 00 01 80 give (1 << 1)
         // | 1 = 3.
         return (bytes[0] & 0xffL) << 25 | (bytes[1] & 0xffL) << 17 | (bytes[2] & 0xffL) << 9
               | (bytes[3] & 0xffL) << 1 | (bytes[4] & 0xffL) >> 7;
      }
      return -9223372036854775807L;
   }

   /**
    * Sums the elevation of every View ancestor. The drawable is updated only when that sum has
    * changed, and only while its overlay is enabled.
    */
   public static void updateParentElevation(View view, ElevatedShapeDrawable drawable) {
      ElevationOverlay overlay = drawable.drawableState.elevationOverlay;
      if (overlay != null && overlay.enabled) {
         ViewParent parent = view.getParent();
         float elevation = 0.0F;
         for (; parent instanceof View; parent = parent.getParent()) {
            elevation += ElevationCompat.getElevation((View) parent);
         }
         ElevatedShapeDrawable.DrawableState state = drawable.drawableState;
         if (state.parentElevation != elevation) {
            state.parentElevation = elevation;
            drawable.updateElevation();
         }
      }
   }

   /**
    * Builds a bucket table from the smallest element type that fits the size. For example, 256
    * gives byte[256], 1024 gives short[1024] and 131072 gives int[131072]. getTableEntry and
    * setTableEntry handle all three kinds.
    */
   public static Object createHashTable(int size) {
      // highestOneBit(size) equals size only for powers of two, so 3 or 1000 are rejected, as is
      // anything below 2 or above 2^30.
      if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
         throw new IllegalArgumentException(ServletUtils.concatLong("must be power of 2 between 2^1 and 2^30: ", size));
      }
      if (size <= 256) {
         return new byte[size];
      }
      if (size <= 65536) {
         return new short[size];
      }
      return new int[size];
   }

   // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
   public static String lenientFormat(String template, Object... args) {
      int argIndex = 0;
      for (int i = 0; i < args.length; i++) {
         Object arg = args[i];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               // A failing toString() does not abort formatting. The argument is shown as class
               // name, identity hash and exception class instead.
               String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
               Logger.getLogger("com.google.common.base.Strings")
                     .log(Level.WARNING, "Exception during lenientFormat for " + objectName, e);
               arg = "<" + objectName + " threw " + e.getClass().getName() + ">";
            }
         }
         // The caller's args array is overwritten with the string forms.
         args[i] = arg;
      }
      // The capacity guesses 16 characters per argument.
      StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
      int templateStart = 0;
      // Stops at the first template position with no further "%s". Any "%s" left when arguments
      // run out stays literal. For example, ("a %s b", 1, 2) gives "a 1 b [2]", and ("%s %s", 1)
      // gives "1 %s".
      for (; argIndex < args.length; argIndex++) {
         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }
         builder.append(template, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         templateStart = placeholderStart + 2;
      }
      builder.append(template, templateStart, template.length());
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);
         for (int i = argIndex + 1; i < args.length; i++) {
            builder.append(", ");
            builder.append(args[i]);
         }
         builder.append(']');
      }
      return builder.toString();
   }

   public static boolean isDeviceSupported(Context context) {
      return new DeviceChecker(context).isSupported();
   }

   public static boolean willOverlap(DanmakuDisplay display, DanmakuItem item, DanmakuItem other, long duration,
         long currentTime) {
      int type = item.getType();
      int otherType = other.getType();
      if (type != otherType) {
         return false;
      }
      // An item past its time never overlaps.
      if (item.isTimeout()) {
         return false;
      }
      long delta = other.getTime() - item.getTime();
      // An other item starting no later than this item counts as overlapping, with no geometry
      // check.
      if (delta <= 0L) {
         return true;
      }
      // delta is positive here. Within the window, types 4 and 5 count as overlapping outright.
      // Other types are tested at currentTime and at the moment this item's duration ends.
      if (Math.abs(delta) < duration && !item.isOutside() && !other.isOutside()) {
         if (type != 5 && type != 4) {
            return overlapsAt(display, item, other, currentTime)
                  || overlapsAt(display, item, other, item.getTime() + item.duration.value);
         }
         return true;
      }
      return false;
   }

   public void setFrame(View view, int left, int top, int right, int bottom) {
      // The method lookup happens once. The flag is set even when the lookup fails, so a missing
      // method makes every later call a no-op.
      if (!setFrameMethodFetched) {
         try {
            (setFrameMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class))
                  .setAccessible(true);
         } catch (NoSuchMethodException e) {
            Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
         }
         setFrameMethodFetched = true;
      }
      Method method = setFrameMethod;
      if (method != null) {
         try {
            method.invoke(view, left, top, right, bottom);
         } catch (IllegalAccessException e) {
         } catch (InvocationTargetException e) {
            // An exception thrown inside setFrame is rethrown unchecked with its original cause;
            // access failures are dropped silently.
            throw new RuntimeException(e.getCause());
         }
      }
   }

   @Override
   public ResourceRef transcode(ResourceRef resource, TranscodeOptions options) {
      ByteBuffer buffer = ((GifImage) resource.get()).state.loader.decoder.getData().asReadOnlyBuffer();
      ByteBuffers.SafeArray safeArray;
      if (!buffer.isReadOnly() && buffer.hasArray()) {
         safeArray = new ByteBuffers.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
      } else {
         safeArray = null;
      }
      byte[] bytes;
      if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
         bytes = buffer.array();
      } else {
         // Copies from index 0 up to the limit, whatever the buffer's position, so the result
         // holds all of the decoder's data.
         ByteBuffer readOnly = buffer.asReadOnlyBuffer();
         bytes = new byte[readOnly.limit()];
         ((Buffer) readOnly).position(0);
         readOnly.get(bytes);
      }
      return new ByteArrayResource(bytes);
   }

   public SizeSpec defaultSize() {
      Dimension dimension = Dimension.DEFAULT;
      return new FixedSizeSpec(dimension, dimension);
   }

   /**
    * Unlinks one entry from a compact hash table. The table holds 1-based entry indices, with 0
    * meaning an empty bucket. Each entries[i] keeps the hash bits above mask in its high part and
    * the 1-based index of the next chained entry in its low part. Returns the removed 0-based
    * index, or -1 when nothing matches. With values null, only keys are compared.
    */
   public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys,
         Object[] values) {
      int hash = Hashing.smearedHash(key);
      int tableIndex = hash & mask;
      int next = getTableEntry(table, tableIndex);
      if (next == 0) {
         return -1;
      }
      int hashPrefixMask = ~mask;
      // Comparing the stored hash prefix first skips most equals() calls for entries that merely
      // share a bucket.
      int hashPrefix = hash & hashPrefixMask;
      int lastEntryIndex = -1;
      while (true) {
         int entryIndex = next - 1;
         int entry = entries[entryIndex];
         if ((entry & hashPrefixMask) == hashPrefix && equal(key, keys[entryIndex])
               && (values == null || equal(value, values[entryIndex]))) {
            // The removed entry's successor link is handed to whatever pointed at it: the bucket
            // slot or the previous entry.
            int newNext = entry & mask;
            if (lastEntryIndex == -1) {
               setTableEntry(table, tableIndex, newNext);
            } else {
               // Only the link bits of the predecessor change; its hash prefix is kept.
               entries[lastEntryIndex] = newNext & mask | entries[lastEntryIndex] & hashPrefixMask;
            }
            return entryIndex;
         }
         next = entry & mask;
         if (next == 0) {
            return -1;
         }
         lastEntryIndex = entryIndex;
      }
   }

   public static final Class toObjectType(TypeRef type) {
      Class javaClass = ((ClassTypeRef) type).getJavaClass();
      if (!javaClass.isPrimitive()) {
         return javaClass;
      }
      switch (javaClass.getName()) {
         case "double":
            javaClass = Double.class;
            break;
         case "int":
            javaClass = Integer.class;
            break;
         case "byte":
            javaClass = Byte.class;
            break;
         case "char":
            javaClass = Character.class;
            break;
         case "long":
            javaClass = Long.class;
            break;
         case "void":
            javaClass = Void.class;
            break;
         case "boolean":
            javaClass = Boolean.class;
            break;
         case "float":
            javaClass = Float.class;
            break;
         case "short":
            javaClass = Short.class;
            break;
         default:
            break;
      }
      return javaClass;
   }

   /**
    * Null gives "", as does a URL without a host. Hosts come back lowercased and trimmed.
    */
   public static String getHost(String url) {
      return url == null ? "" : getUriHost(Uri.parse(url));
   }

   public static boolean hasPermission(Context context, String permission) {
      return PermissionCheck.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * Null, or a URL without a scheme, gives "". Schemes come back lowercased and trimmed.
    */
   public static String getScheme(String url) {
      String result = "";
      if (url != null) {
         String scheme = Uri.parse(url).getScheme();
         if (scheme != null) {
            result = scheme.toLowerCase().trim();
         }
      }
      return result;
   }

   public static String getUriHost(Uri uri) {
      String host = uri.getHost();
      return host == null ? "" : host.toLowerCase().trim();
   }

   /**
    * Both scheme and authority must match exactly, including case.
    */
   public static boolean isMediaStoreUri(Uri uri) {
      return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
   }

   /**
    * For example, "com.a.PlayerService" gives "player", and "com.a.MainActivity" gives "mitv".
    */
   public static String getShortName(ComponentName name) {
      String className = name.getClassName();
      return className.substring(className.lastIndexOf(".") + 1).replace("Service", "")
            .replace("MainActivity", "mitv").toLowerCase();
   }

   /**
    * Splits on the two characters "/n", not on a newline. Limit -1 keeps trailing empty lines, so
    * "a/nb/n" gives ["a", "b", ""]. When there is nothing to split, item.lines keeps its previous
    * value.
    */
   public static void setText(DanmakuItem item, CharSequence text) {
      item.text = text;
      if (!TextUtils.isEmpty(text) && text.toString().contains("/n")) {
         String[] lines = String.valueOf(item.text).split("/n", -1);
         if (lines.length > 1) {
            item.lines = lines;
         }
      }
   }

   public static InputConnection applyHintFromParent(InputConnection connection, EditorInfo info, View view) {
      // A hint that is already set is kept; otherwise the nearest WithHint ancestor supplies it.
      // The same connection is always returned.
      if (connection != null && info.hintText == null) {
         for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
               info.hintText = ((WithHint) parent).getHint();
               return connection;
            }
         }
         return connection;
      }
      return connection;
   }

   public static final Set setOf(Object element) {
      return Collections.singleton(element);
   }

   /**
    * A null stream gives null rather than an empty store. A given stream is loaded with no
    * password and closed afterwards, even when loading fails.
    */
   public static KeyStore loadKeyStore(InputStream stream, String type) throws IOException, KeyStoreException,
         NoSuchAlgorithmException, CertificateException {
      KeyStore store = null;
      if (stream != null) {
         try {
            store = KeyStore.getInstance(type);
            store.load(stream, null);
         } finally {
            stream.close();
         }
      }
      return store;
   }

   /**
    * Appends text such as "Foo{1b6d3586" with no closing brace. Anonymous classes have an empty
    * simple name, so the part of the full name after the last '.' is used instead.
    */
   public static void appendIdentity(Object o, StringBuilder builder) {
      String suffix;
      if (o == null) {
         suffix = "null";
      } else {
         String simpleName = o.getClass().getSimpleName();
         if (simpleName.length() <= 0) {
            simpleName = o.getClass().getName();
            int lastDot = simpleName.lastIndexOf('.');
            if (lastDot > 0) {
               simpleName = simpleName.substring(lastDot + 1);
            }
         }
         builder.append(simpleName);
         builder.append('{');
         suffix = Integer.toHexString(System.identityHashCode(o));
      }
      builder.append(suffix);
   }

   public static void updateElevationFromBackground(View view) {
      Drawable background = view.getBackground();
      if (background instanceof ElevatedShapeDrawable) {
         updateParentElevation(view, (ElevatedShapeDrawable) background);
      }
   }

   public static String normalizeClanUrl(String url) {
      if (url.contains("/localhost/")) {
         url = url.replace("/localhost/", "/");
      }
      return url.startsWith("clan") ? url.replace("clan", "file") : url;
   }

   /**
    * Follows getCause() until it returns null and returns the last throwable; null input is
    * rejected.
    */
   public static Throwable getRootCause(Throwable e) {
      if (e == null) {
         throw new IllegalArgumentException("Cannot unwrap null throwable");
      }
      Throwable root = e;
      Throwable cause;
      for (; e != null; e = cause) {
         cause = e.getCause();
         root = e;
      }
      return root;
   }

   // Compares without an early exit so the time taken does not depend on where the arrays differ.
   public static boolean constantTimeEquals(byte[] expected, byte[] supplied) {
      // A null on either side is never equal, even when both are null.
      boolean equal = false;
      if (expected != null && supplied != null) {
         // The same array instance counts as equal at once; this is the only early return.
         if (expected == supplied) {
            return true;
         }
         int length;
         if (expected.length < supplied.length) {
            length = expected.length;
         } else {
            length = supplied.length;
         }
         // Seeding with the XOR of the lengths makes any length mismatch leave difference nonzero.
         int difference = expected.length ^ supplied.length;
         for (int i = 0; i != length; i++) {
            difference |= expected[i] ^ supplied[i];
         }
         // Bytes of supplied beyond the shorter length are still read, so the work grows with
         // supplied's length. x ^ ~x is always -1, so this only adds to a difference that the
         // lengths already caused.
         for (; length < supplied.length; length++) {
            difference |= supplied[length] ^ ~supplied[length];
         }
         if (difference == 0) {
            equal = true;
         }
      }
      return equal;
   }

   /**
    * Rounds the byte count up to the next 2^i - 12 for i from 4 to 31, then converts back to ints.
    * For example, need 10 means 40 bytes, which rounds to 52 and gives 13. Counts above every
    * candidate come back unchanged.
    */
   public static int idealIntArraySize(int need) {
      int bytes = need * 4;
      for (int i = 4; i < 32; i++) {
         int size = (1 << i) - 12;
         if (bytes <= size) {
            bytes = size;
            break;
         }
      }
      return bytes / 4;
   }

   /**
    * Values are narrowed to the array's type. Callers must keep them within what getTableEntry
    * reads back: 255 for byte, 65535 for short.
    */
   public static void setTableEntry(Object table, int index, int entry) {
      if (table instanceof byte[]) {
         ((byte[]) table)[index] = (byte) entry;
      } else if (table instanceof short[]) {
         ((short[]) table)[index] = (short) entry;
      } else {
         ((int[]) table)[index] = entry;
      }
   }

   /**
    * Null is allowed, and an IOException on close is dropped.
    */
   public static void closeQuietly(DataSource source) {
      if (source != null) {
         try {
            source.close();
         } catch (IOException e) {
         }
      }
   }

   /**
    * Matches three header names case-insensitively and returns their standard casing; other names
    * pass through unchanged.
    */
   public static String canonicalHeaderName(String name) {
      if ("User-Agent".equalsIgnoreCase(name)) {
         return "User-Agent";
      }
      if ("Referer".equalsIgnoreCase(name)) {
         return "Referer";
      }
      if ("Cookie".equalsIgnoreCase(name)) {
         return "Cookie";
      }
      return name;
   }

   /**
    * Copies only the first entry; an empty map throws NoSuchElementException from next().
    */
   public static final Map toSingletonMap(Map map) {
      Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
      return Collections.singletonMap(entry.getKey(), entry.getValue());
   }

   public static void checkContainerInput(boolean expression, String message) throws InvalidDataException {
      if (!expression) {
         throw InvalidDataException.create(message, null);
      }
   }

   /**
    * Uses the same rounding with 8-byte elements, and the final division floors. For example, need
    * 10 means 80 bytes, which rounds to 116 and gives 14.
    */
   public static int idealLongArraySize(int need) {
      int bytes = need * 8;
      for (int i = 4; i < 32; i++) {
         int size = (1 << i) - 12;
         if (bytes <= size) {
            bytes = size;
            break;
         }
      }
      return bytes / 8;
   }

   public static final void addSuppressed(Throwable e, Throwable exception) throws IllegalAccessException,
         InvocationTargetException {
      // A throwable may not suppress itself, as Throwable.addSuppressed rejects that, so the self
      // case is skipped.
      if (e != exception) {
         Platform.INSTANCE.addSuppressed(e, exception);
      }
   }

   public static void spreadBits(long value, long[] out, int offset) {
      long permuted = BitPermutation.permuteBits(
            BitPermutation.permuteBits(
                  BitPermutation.permuteBits(
                        BitPermutation.permuteBits(
                              BitPermutation.permuteBits(value,
                                    0x00000000ffff0000L, 16), 0x0000ff000000ff00L, 8), 0x00f000f000f000f0L, 4),
                  0x0c0c0c0c0c0c0c0cL, 2),
            0x2222222222222222L, 1);
      // 0xaaaaaaaaaaaaaaaa keeps the bits at odd positions. out[offset] takes the odd bits of
      // permuted, and out[offset + 1] takes its even bits moved up one place, so both words have
      // every even bit clear.
      out[offset] = permuted & 0xaaaaaaaaaaaaaaaaL;
      out[offset + 1] = permuted << 1 & 0xaaaaaaaaaaaaaaaaL;
   }

   /**
    * Only types 1 and 6 can report overlap; any other type, a type mismatch or a null rect gives
    * false. Type 1 compares other's index 0 with item's index 2, and type 6 compares other's index
    * 2 with item's index 0.
    */
   public static boolean overlapsAt(DanmakuDisplay display, DanmakuItem item, DanmakuItem other, long time) {
      float[] rect = item.getRectAtTime(display, time);
      float[] otherRect = other.getRectAtTime(display, time);
      if (rect != null && otherRect != null) {
         int type = item.getType();
         if (type == other.getType()
               && (type == 1 ? otherRect[0] < rect[2] : type == 6 && otherRect[2] > rect[0])) {
            return true;
         }
      }
      return false;
   }

   /**
    * Same contract as binarySearchInts, for long values.
    */
   public static int binarySearchLongs(long[] array, int size, long value) {
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }
      return ~low;
   }

   /**
    * A negative sixth value selects BasicParams, which leaves it out.
    */
   public static Params createParams(int first, int second, int third, int fourth, int fifth, int sixth) {
      if (sixth >= 0) {
         return new ExtendedParams(first, second, third, fourth, fifth, sixth);
      }
      return new BasicParams(first, second, third, fourth, fifth);
   }

   /**
    * Returns a capacity that holds expectedSize under a 0.75 load factor. For example, 12 gives
    * (int) (12 / 0.75 + 1) = 17. Values 0 to 2 just add one, 2^30 and above give
    * Integer.MAX_VALUE, and negatives are returned unchanged.
    */
   public static final int mapCapacity(int expectedSize) {
      if (expectedSize >= 0) {
         if (expectedSize < 3) {
            expectedSize++;
         } else if (expectedSize < 1073741824) {
            expectedSize = (int) (expectedSize / 0.75F + 1.0F);
         } else {
            expectedSize = Integer.MAX_VALUE;
         }
      }
      return expectedSize;
   }

   /**
    * An item is never reported as matching itself. Two null texts count as a match.
    */
   public static final boolean hasSameText(DanmakuItem item, DanmakuItem other) {
      if (item == other) {
         return false;
      }
      CharSequence text = item.text;
      CharSequence otherText = other.text;
      if (text == otherText) {
         return true;
      }
      return text != null && text.equals(otherText);
   }

   public static String resolveUrl(String url) {
      String scheme = getScheme(url);
      if ("clan".equals(scheme)) {
         return resolveUrl(normalizeClanUrl(url));
      }
      if ("local".equals(scheme)) {
         return url.replace("local://", LocalServer.Holder.INSTANCE.getAddress("/"));
      }
      if ("assets".equals(scheme)) {
         return url.replace("assets://", LocalServer.Holder.INSTANCE.getAddress("/"));
      }
      if ("file".equals(scheme)) {
         return url.replace("file://", LocalServer.Holder.INSTANCE.getAddress("/file/"));
      }
      return "proxy".equals(scheme)
            ? url.replace("proxy://", LocalServer.Holder.INSTANCE.getAddress("/proxy?")) : url;
   }

   /**
    * End of input becomes false only when allowEndOfInput is set; otherwise the EOFException
    * propagates.
    */
   public static boolean tryPeekFully(ExtractorSource input, byte[] target, int length, boolean allowEndOfInput)
         throws IOException {
      try {
         return input.peekFully(target, 0, length, allowEndOfInput);
      } catch (EOFException e) {
         if (!allowEndOfInput) {
            throw e;
         }
         return false;
      }
   }

   /**
    * Backslashes are removed everywhere before parsing.
    */
   public static Uri parseUri(String url) {
      return Uri.parse(url.trim().replace("\\", ""));
   }

   /**
    * Blocks until the future completes, retrying after each interrupt. The interrupt is
    * remembered, and the thread's flag is set again before returning or rethrowing.
    */
   public static Object getUninterruptibly(Future future) throws ExecutionException {
      boolean interrupted = false;
      while (true) {
         Object result;
         try {
            result = future.get();
         } catch (InterruptedException e) {
            interrupted = true;
            continue;
         } catch (Throwable e) {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
            throw e;
         }
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
         return result;
      }
   }

   public static boolean isEditable(EditText text) {
      return text.getInputType() != InputType.TYPE_NULL;
   }

   /**
    * A view counts as a descendant when it is group itself. The walk stops at the first parent
    * that is not a View.
    */
   public static boolean isDescendant(ViewGroup group, View view) {
      ViewParent parent;
      for (; view != null; view = (View) parent) {
         if (view == group) {
            return true;
         }
         parent = view.getParent();
         if (!(parent instanceof View)) {
            return false;
         }
      }
      return false;
   }

   /**
    * Folds the high 32 bits into the low 32 by XOR.
    */
   public static int hashLong(long value) {
      return (int) (value ^ value >>> 32);
   }

   public static boolean equal(Object a, Object b) {
      return a == b || a != null && a.equals(b);
   }

   /**
    * True only if every bit of source is set, so a combined mask needs all of its bits.
    */
   public static boolean isFromSource(MotionEvent event, int source) {
      return (event.getSource() & source) == source;
   }

   /**
    * Byte and short slots are read unsigned, so a stored 200 comes back as 200, not -56.
    */
   public static int getTableEntry(Object table, int index) {
      if (table instanceof byte[]) {
         return ((byte[]) table)[index] & 0xff;
      }
      if (table instanceof short[]) {
         return ((short[]) table)[index] & 0xffff;
      }
      return ((int[]) table)[index];
   }

   /**
    * Searches the first size elements, which must be sorted ascending. Returns the index of a
    * match (any one among equal values) or ~insertionPoint; for example, 4 in [1, 3, 5] gives ~2 =
    * -3.
    */
   public static int binarySearchInts(int[] array, int size, int value) {
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         // + binds tighter than >>>, so this is (low + high) >>> 1, which stays correct even when
         // the sum overflows int.
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }
      return ~low;
   }

   public static byte[] cloneBytes(byte[] bytes) {
      return bytes == null ? null : bytes.clone();
   }

   /**
    * The view itself is not matched. Children are searched in order, and the first subtree hit
    * wins.
    */
   public static View findViewInChildren(View view, int id) {
      if (!(view instanceof ViewGroup)) {
         return null;
      }
      ViewGroup group = (ViewGroup) view;
      int childCount = group.getChildCount();
      for (int i = 0; i < childCount; i++) {
         View found = group.getChildAt(i).findViewById(id);
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   public static void setSpan(Spannable spannable, Object span, int start, int end) {
      // An existing span of the same class with the same range and flags is removed first, so
      // repeated calls replace it instead of stacking.
      for (Object existing : spannable.getSpans(start, end, span.getClass())) {
         if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end
               && spannable.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
            spannable.removeSpan(existing);
         }
      }
      spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
   }

   public Object mapWith(Function1 function) {
      throw null;
   }

   public void setViewFlags(View view, int visibility) {
      // The field lookup happens once. The flag is set even when the lookup fails, so a missing
      // field makes every later call a no-op.
      if (!viewFlagsFieldFetched) {
         try {
            (viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
         } catch (NoSuchFieldException e) {
            Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
         }
         viewFlagsFieldFetched = true;
      }
      Field field = viewFlagsField;
      if (field != null) {
         try {
            int flags = field.getInt(view);
            // & binds tighter than |. 0xc covers View.INVISIBLE (4) and View.GONE (8), so the old
            // visibility bits are cleared and the new value is ORed in, while all other flags
            // stay. For example, flags 0x18 with INVISIBLE give 0x14.
            viewFlagsField.setInt(view, visibility | flags & ~0xc);
         } catch (IllegalAccessException e) {
         }
      }
   }

   /**
    * Recurses to the root first. Because every step pre-multiplies, a point is mapped by the
    * view's own matrix, then its position, then each ancestor's scroll and transform, moving
    * outward.
    */
   public void transformMatrixToGlobal(View view, Matrix matrix) {
      ViewParent parent = view.getParent();
      if (parent instanceof View) {
         View parentView = (View) parent;
         transformMatrixToGlobal(parentView, matrix);
         // Parent scroll is subtracted because scrolled content is drawn shifted by that amount.
         matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
      }
      matrix.preTranslate(view.getLeft(), view.getTop());
      Matrix viewMatrix = view.getMatrix();
      if (!viewMatrix.isIdentity()) {
         matrix.preConcat(viewMatrix);
      }
   }

   public void setTransitionAlpha(View view, float alpha) {
      // The saved alpha acts as a base that the transition value scales; for example, a saved 0.5
      // with 0.4 sets 0.2.
      Float savedAlpha = (Float) view.getTag(com.bendimi.android.tw.R.id.save_non_transition_alpha);
      if (savedAlpha != null) {
         view.setAlpha(savedAlpha * alpha);
      } else {
         view.setAlpha(alpha);
      }
   }

   public void onStatus(String status) {
   }

   public void saveNonTransitionAlpha(View view) {
      // Only the first call saves, so a later call during a transition does not capture an already
      // scaled value.
      if (view.getTag(com.bendimi.android.tw.R.id.save_non_transition_alpha) == null) {
         view.setTag(com.bendimi.android.tw.R.id.save_non_transition_alpha, Float.valueOf(view.getAlpha()));
      }
   }

   /**
    * Inverse of transformMatrixToGlobal, built with post-multiplication in the opposite order. A
    * view matrix that cannot be inverted is skipped, and the result is then not an exact inverse.
    */
   public void transformMatrixToLocal(View view, Matrix matrix) {
      ViewParent parent = view.getParent();
      if (parent instanceof View) {
         View parentView = (View) parent;
         transformMatrixToLocal(parentView, matrix);
         matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
      }
      matrix.postTranslate(-view.getLeft(), -view.getTop());
      Matrix viewMatrix = view.getMatrix();
      if (!viewMatrix.isIdentity()) {
         Matrix inverse = new Matrix();
         if (viewMatrix.invert(inverse)) {
            matrix.postConcat(inverse);
         }
      }
   }

   public float getTransitionAlpha(View view) {
      Float savedAlpha = (Float) view.getTag(com.bendimi.android.tw.R.id.save_non_transition_alpha);
      float alpha = view.getAlpha();
      // Undoes the scaling of setTransitionAlpha: 0.2 / 0.5 gives back 0.4.
      return savedAlpha != null ? alpha / savedAlpha.floatValue() : alpha;
   }

   public void onStarted() {
   }

   public void onMessage(String message) {
   }

   public void clearNonTransitionAlpha(View view) {
      // The saved value is kept while the view is not visible.
      if (view.getVisibility() == View.VISIBLE) {
         view.setTag(com.bendimi.android.tw.R.id.save_non_transition_alpha, null);
      }
   }

   @Override
   public void onFailure(Call call, IOException e) {
   }

   @Override
   public void onResponse(Call call, Response response) {
   }
}
