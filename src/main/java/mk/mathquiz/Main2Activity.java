/*
 * Runs a four-option quiz, but first checks a registration flag. onCreate sends a user whose
 * stored "reg" value is not 1 to Main9Activity and stops. Otherwise it loads the whole question
 * list from QuizHalper and gives MyAdapter a one-row score list. A single click listener serves
 * all four buttons: it scores the tapped label against the current answer, then advances qid and
 * calls setQuestionView, which shows quesList[qid] or disables the buttons past the end.
 */
package mk.mathquiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher and the quiz: sends a user who has not registered to Main9Activity, else asks the
 * questions of QuizHalper one after another and shows the score in MyAdapter's row.
 */
public class Main2Activity extends AppCompatActivity
{
    TextView tvQuestion;
    Button opta,optb,optc,optd;
    RecyclerView recyclerView;
    List<Question> quesList;
    List<List_data> list_data;
    MyAdapter adapter;
    String name;
    /**
     * qid indexes quesList for the question on screen, and score counts right answers; both start
     * at 0.
     */
    int qid,score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = Main2Activity.this.getSharedPreferences("demo", MODE_PRIVATE);
        // getInt returns 0 when no "reg" entry exists, so a first launch counts as unregistered.
        if(sharedPreferences.getInt("reg",0)!=1)
        {
            startActivity(new Intent(Main2Activity.this, Main9Activity.class));
            Main2Activity.this.finish();
            // Returning here skips setContentView and every findViewById, so the finishing
            // activity builds no quiz.
            return;
        }
        setContentView(R.layout.activity_main2);
        tvQuestion = findViewById(R.id.question);
        opta = findViewById(R.id.opta);
        optb = findViewById(R.id.optb);
        optc = findViewById(R.id.optc);
        optd = findViewById(R.id.optd);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        name = sharedPreferences.getString("name1","");
        list_data = new ArrayList<>();
        list_data.add(new List_data("1",name,String.valueOf(score)));
        adapter = new MyAdapter(list_data);
        recyclerView.setAdapter(adapter);

        QuizHalper quizHalper = new QuizHalper(this);
        quesList = quizHalper.getAllQuestions();
        // The whole list is read before close, so the clicks later use quesList and never touch
        // the helper.
        quizHalper.close();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matching is by the button's shown text, not its position: for "Q. 1+1 = ?" with
                // options 3, 4, 5, 2 and answer "2", only optd scores.
                if(((Button) view).getText().toString().equals(quesList.get(qid).getANSWER()))
                {
                    score++;
                    // List_data has no setters, so row 0 is replaced and only that row is redrawn.
                    list_data.set(0,new List_data("1",name,String.valueOf(score)));
                    adapter.notifyItemChanged(0);
                }
                // qid advances on wrong answers too, so each question is answered exactly once.
                qid++;
                setQuestionView();
            }
        };
        opta.setOnClickListener(listener);
        optb.setOnClickListener(listener);
        optc.setOnClickListener(listener);
        optd.setOnClickListener(listener);
        setQuestionView();
    }

    private void setQuestionView() {
        // This guard keeps quesList.get from running past the end, and it also covers an empty
        // list on the first call; the question text is left unchanged.
        if(qid>=quesList.size())
        {
            opta.setEnabled(false);
            optb.setEnabled(false);
            optc.setEnabled(false);
            optd.setEnabled(false);
            return;
        }
        Question currentQ = quesList.get(qid);
        tvQuestion.setText(currentQ.getQUESTION());
        opta.setText(currentQ.getOPTA());
        optb.setText(currentQ.getOPTB());
        optc.setText(currentQ.getOPTC());
        optd.setText(currentQ.getOPTD());
    }
}
