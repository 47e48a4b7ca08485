/*
 * Registers the user by reading a name and an email from two text fields and checking them in
 * order: the name must be non-empty and at least 20 characters, and the email must be non-empty
 * and match Android's Patterns.EMAIL_ADDRESS. The first failed check marks that field with an
 * error, focuses it and stops. Once every check passes, a registered flag and the name and email
 * are saved to the "demo" shared preferences file. A centered toast is then shown, this screen
 * closes and Main2Activity opens.
 */
package mk.mathquiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Main9Activity extends AppCompatActivity
{
        TextView tvEmail,tvName;
        Button button;
        /**
         * Stays 0 until validation passes and is then set to 1, which saveRegistered stores under
         * "reg".
         */
        int reg;
      String name,email;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main9);
            button = findViewById(R.id.btn_submit);
            tvName = findViewById(R.id.editname);
            tvEmail = findViewById(R.id.editemail);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is read fresh on each click, so edits made after a failed attempt
                    // are checked on the next press.
                    name = tvName.getText().toString();
                    email = tvEmail.getText().toString();

                    // The name checks come first, so an email error only appears once the name is
                    // acceptable.
                    if(name.isEmpty())
                    {
                        tvName.setError("Name required");
                        tvName.requestFocus();
                        return;
                    }
                    else if(name.length()<20)
                    {
                        // This rejects any name under 20 characters: a 19-character entry fails
                        // here and a 20-character one passes on to the email checks.
                        tvName.setError("Fill Name, Place, State, Country ");
                        tvName.requestFocus();
                        return;
                    }
                    if(email.isEmpty())
                    {
                        tvEmail.setError("Email required");
                        tvEmail.requestFocus();
                        return;
                    }
                   else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches())
                    {
                        tvEmail.setError("Enter a valid email");
                        tvEmail.requestFocus();
                        return;
                    }

                    // This must be set before saveRegistered runs, because that method reads the
                    // field rather than taking a parameter.
                    reg=1;
                    Main9Activity.this.saveRegistered();
                    Main9Activity.this.saveNameAndEmail();
                  Toast toast =  Toast.makeText(getApplicationContext(), "Your are Registered", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    button.setText("Your are Registered");

                    // finish() does not end this method, so the intent below is still built and
                    // Main2Activity is still started.
                    Main9Activity.this.finish();
                    Intent intent = new Intent(Main9Activity.this, Main2Activity.class);
                    startActivity(intent);
                }

            });

        }


    private void saveNameAndEmail() {
        // This shares the "demo" file with saveRegistered.
        SharedPreferences sharedPreferences = Main9Activity.this.getSharedPreferences("demo", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
       edit.putString("name1",name);
       edit.putString("email1",email);
       // commit() writes synchronously, and this is a separate write after the one in
       // saveRegistered, so the flag is stored before the name and email.
       edit.commit();

    }

        private void saveRegistered() {
            SharedPreferences sharedPreferences = Main9Activity.this.getSharedPreferences("demo", MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("reg", Main9Activity.this.reg );
           edit.commit();

        }

}
