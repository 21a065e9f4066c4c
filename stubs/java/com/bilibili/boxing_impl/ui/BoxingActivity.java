// Stub: stands in for com.bilibili.boxing_impl.ui.BoxingActivity of Boxing
// (com.bilibili:boxing-impl, not served here): the picker activity that Boxing starts. It shows
// the images found under DCIM and Pictures of the external storage (or under the folder named by
// the system property boxing.dir), newest first, in a grid; the image tapped is the result. When
// the system property boxing.pick names a file, that file is picked at once. With no image to
// pick, it ends cancelled. It offers no camera.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class BoxingActivity extends Activity {
  private static final int COLUMNS = 3;
  private final List<File> images = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String preset = System.getProperty("boxing.pick");
    if (preset != null && new File(preset).isFile()) {
      pick(new File(preset));
      return;
    }
    String dir = System.getProperty("boxing.dir");
    if (dir != null) {
      collect(new File(dir));
    } else {
      collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
      collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }
    if (images.isEmpty()) {
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    Collections.sort(images, new Comparator<File>() {
      @Override
      public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
      }
    });
    final int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
    GridView grid = new GridView(this);
    grid.setNumColumns(COLUMNS);
    grid.setAdapter(new BaseAdapter() {
      @Override
      public int getCount() {
        return images.size();
      }

      @Override
      public Object getItem(int position) {
        return images.get(position);
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;
        if (view == null) {
          view = new ImageView(BoxingActivity.this);
          view.setLayoutParams(new AbsListView.LayoutParams(size, size));
          view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        BoxingMediaLoader.getInstance().displayThumbnail(view, images.get(position).getAbsolutePath(), size, size);
        return view;
      }
    });
    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pick(images.get(position));
      }
    });
    setContentView(grid);
  }

  private void collect(File dir) {
    File[] files = dir == null ? null : dir.listFiles();
    if (files == null) {
      return;
    }
    for (File file : files) {
      String name = file.getName().toLowerCase(Locale.ROOT);
      if (file.isDirectory()) {
        collect(file);
      } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
        images.add(file);
      }
    }
  }

  private void pick(File image) {
    ArrayList<String> paths = new ArrayList<>();
    paths.add(image.getAbsolutePath());
    setResult(RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
    finish();
  }
}
