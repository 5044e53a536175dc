/*
 * Builds grid cells from a list of Item objects, showing each item's icon and its trimmed title.
 * The icon is found as a drawable resource by the name the item returns. getCount, getItem and
 * getItemId all index the same list, so a position must be below its size.
 */
package module;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmptri.llc.freeefire.R;

import java.util.List;

public class GridsAdapter extends BaseAdapter {

    private Context mContext;
    private List<Item> mItemList;

    public GridsAdapter(Context context, List<Item> itemList) {
        mContext = context;
        mItemList = itemList;
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }


    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mItemList.get(position).getId();
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, and only a null one is inflated, so every field
        // below is set again on each call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grid_item, parent, false);
        }

        Item item = mItemList.get(position);


        ImageView imageIcon = convertView.findViewById(R.id.imageItem);
        String drawablePath="@drawable/"+item.getIcon();


        // Looks the drawable up by name at runtime, so icon "star" becomes "@drawable/star". A
        // name with no matching resource gives 0, and getDrawable then throws
        // Resources.NotFoundException.
        int imageId =
                mContext.getResources().
                        getIdentifier(drawablePath, null, mContext.getPackageName());

        Drawable res = mContext.getResources().getDrawable(imageId);
        imageIcon.setImageDrawable(res);
        TextView textTitle = convertView.findViewById(R.id.titleItem);
        textTitle.setText(item.getTitle().trim());

        // The padding is in pixels: 5 on top and 15 on the bottom.
        convertView.setPadding(0,5,0,15);
        return convertView;
    }





}
