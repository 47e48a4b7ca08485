package mk.mathquiz;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a list of List_data items in a RecyclerView. Each row inflates the list_data layout, and
 * its ViewHolder looks up the rank, name and score TextViews once. On binding, each of these gets
 * the matching getter's value for the item at that position.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {


    /**
     * The adapter holds this reference without copying it, so getItemCount and onBindViewHolder
     * always see the list's current contents.
     */
    private List<List_data> list_data;

    public MyAdapter(List<List_data> list_data) {
        this.list_data = list_data;
    }





    @Override
    @NonNull
    public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_data,viewGroup,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapter.ViewHolder viewHolder, int i) {

        List_data list_data1 = list_data.get(i);
        viewHolder.tvrank.setText(list_data1.getRankdata());
        viewHolder.tvname.setText(list_data1.getNamedata());
        viewHolder.tvscore.setText(list_data1.getScoredata());

    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvrank,tvname,tvscore;

        public ViewHolder(View view) {
            super(view);

            tvrank = view.findViewById(R.id.rankText);
            tvname = view.findViewById(R.id.nameText);
            tvscore = view.findViewById(R.id.scoreText);
        }


    }

}
