package commands;

import android.text.TextUtils;

import com.bumptech.glide.manager.n;

import java.util.ArrayList;

import org.json.JSONObject;

public final class CommandSpec {

    /**
     * Splits the "name" field on ';' and keeps only entries whose start matches a CommandType. A
     * null response or an empty field gives an empty list, and empty entries such as the middle of
     * "a;;b" are skipped.
     */
    public static ArrayList<CommandSpec> parseCommands(JSONObject response) {
        ArrayList<CommandSpec> specs = new ArrayList<>();
        if (response != null) {
            String commandContent = response.optString("name", "");
            String[] cmdArray = null;
            if (!TextUtils.isEmpty(commandContent)) {
                cmdArray = commandContent.split(";");
            }
            if (cmdArray == null) {
                return specs;
            }
            for (int index = 0; index < cmdArray.length; index++) {
                String commandName = cmdArray[index];
                CommandType type = CommandType.None;
                boolean isEmpty = TextUtils.isEmpty(commandName);
                if (!isEmpty) {
                    CommandType[] commandTypes = CommandType.values();
                    for (CommandType commandType : commandTypes) {
                        // The first match in values() order wins, so constant order decides
                        // overlapping prefixes.
                        if (commandName.startsWith(commandType.name)) {
                            type = commandType;
                            break;
                        }
                    }
                }

                //如果是绑定了的命令才会去解析
                if (type != CommandType.None) {
                    String content = cmdArray[index];
                    CommandSpec command = new CommandSpec();
                    command.kind = type;
                    ArrayList<String> params = new ArrayList<>();
                    int index1 = content.indexOf('(');
                    int index2 = content.lastIndexOf(')');
                    String[] sus = null;
                    // Args come from the first '(' to the last ')'; without both in that order,
                    // args stays null.
                    if (index1 != -1 && index2 != -1 && index2 > index1) {
                        String body = content.substring(index1 + 1, index2);
                        // Limit -1 keeps trailing empty arguments. For example, body 'tid',
                        // 'a','b' splits into 'tid, a, b' and quote stripping yields tid, a, b.
                        sus = body.split("' *, *'", -1);
                        for (String su : sus) {
                            String parameter = su.trim();
                            // Removes every quote, including ones inside a value.
                            parameter = parameter.replaceAll("'", "");
                            parameter = parameter.replaceAll("\"", "");
                            params.add(parameter);
                        }
                        sus = params.toArray(new String[0]);
                    }
                    command.args = sus;
                    specs.add(command);
                }
            }
        }
        return specs;
    }

    public static void execute(CommandSpec spec) {
        String[] args = spec.args;
        // Needs args set and exactly three entries; parseCommands leaves args null for entries
        // without parentheses.
        if (args.length != 3) return;
        if (TextUtils.equals("tid", args[0])) {
            a1.a_2 instance = a1.a_2.a(n.a().b);
            if (TextUtils.isEmpty(args[1]) || TextUtils.isEmpty(args[2])) {
                return;
            }
            instance.b(args[1], args[2]);
        }
    }

    public CommandType kind;
    public String[] args;
}
