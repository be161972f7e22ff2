/*
 * Builds the "Brasil" tab for the Brazilian rural-activity result calculation: a white root panel
 * stacks four titled sub-panels covering the previous year's loss balance, the taxable result, the
 * loss balance for the next year and the non-taxable result. Each value field is bound to a data
 * item through a dotted key passed to setInformacaoAssociada, so none of the calculation happens
 * in this class. The only behaviour besides layout is on the two radio items that choose how the
 * taxable result is calculated. Choosing the 20% limit shows a message, and leaving either radio
 * runs the group's validation unless focus moves to the other radio. The constructor builds and
 * wires everything in one pass, and getTituloAba and getComponent answer the tab host.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Tab panel for the host that PainelAbaAb represents; it keeps every widget as a field so the
 * inner listeners and the layout code can reach them after construction.
 */
public class PainelAbaApuracaoResultadoBrasil extends PainelAbaAb {
    private static final long serialVersionUID = 1L;
    /**
     * Handed to grupoOpcaoFormaApuracao through setButtonMensagem and laid out in the column to
     * the right of the two radio items.
     */
    private JButtonMensagem botaoMensagem;
    private JEditValor receitaRecebidaContaVenda;
    private JEditValor compensacaoPrejuizo;
    private JEditValor despesaCusteio;
    /**
     * Besides showing the 20% limit value, this field is what getComponent hands to the tab host.
     */
    private JEditValor limiteVintePorCentoReceitaBruta;
    private JEditValor receitaBrutaTotal;
    private JEditValor valorAdiantamento;
    /**
     * Bound to the key ending in resultadoI; the constructor makes it the field that accepts
     * negative values.
     */
    private JEditValor resultado;
    private JEditValor prejuizoCompensar;
    private JEditValor prejuizoExercicioAnterior;
    /**
     * Shown inside the light-blue box at the bottom of the non-taxable panel.
     */
    private CampoResultado resultadoNaoTributavel;
    /**
     * Shown inside the light-blue box at the bottom of the taxable panel, after the compensation
     * row.
     */
    private CampoResultado resultadoTributavel;
    /**
     * Holds the two visible radio items plus a third "Vazio" option added at the end of the
     * constructor; its selected value is bound to the opcaoFormaApuracao key, and both focus
     * listeners call its validation.
     */
    JButtonGroupPanel grupoOpcaoFormaApuracao;
    private JLabel rotuloAdiantamento;
    private JLabel rotuloCompensacaoPrejuizo;
    private JLabel rotuloDespesaCusteio;
    private JLabel rotuloOpcaoFormaApuracao;
    private JLabel rotuloLimite20;
    private JLabel rotuloReceitaBrutaTotal;
    private JLabel rotuloAdiantamentoAnos;
    private JLabel rotuloResultado;
    private JLabel rotuloSaldoCompensar;
    private JLabel rotuloSaldoPrejuizoAnterior;
    private JLabel tituloResultadoNaoTributavel;
    private JLabel tituloResultadoTributavel;
    private JPanel painelApuracaoNaoTributavel;
    private JPanel painelApuracaoTributavel;
    private JPanel painelBotaoMensagem;
    private JPanel painelInformacaoExercicioAnterior;
    private JPanel painelInformacaoExercicioSeguinte;
    private JPanel painelRaiz;
    private JPanel painelResultadoNaoTributavel;
    private JPanel painelResultadoTributavel;
    /**
     * Its selected value is ApuracaoResultadoBrasil.PELO_LIMITE_20_POR_CENTO; it is the only item
     * with an action listener.
     */
    PPGDRadioItem radioLimite20;
    /**
     * Its selected value is ApuracaoResultadoBrasil.PELO_RESULTADO; it only has a focus listener.
     */
    PPGDRadioItem radioPeloResultado;

    /**
     * Cria PainelAbaApuracaoResultadoBrasil ...
     * 
     * @param mainTab
     */
    public PainelAbaApuracaoResultadoBrasil(TabContentActions mainTab) {
        // The parent constructor runs first with the tab host; everything below only builds this
        // panel's own widgets.
        super(mainTab);

        // Every widget is created before any of them is configured, because the layouts further
        // down refer to components from several panels at once.
        painelRaiz = new JPanel();
        painelInformacaoExercicioAnterior = new JPanel();
        rotuloSaldoPrejuizoAnterior = new JLabel();
        prejuizoExercicioAnterior = new JEditValor();

        painelApuracaoTributavel = new JPanel();
        rotuloReceitaBrutaTotal = new JLabel();
        receitaBrutaTotal = new JEditValor();
        rotuloDespesaCusteio = new JLabel();
        despesaCusteio = new JEditValor();
        rotuloResultado = new JLabel();
        resultado = new JEditValor();
        rotuloLimite20 = new JLabel();
        limiteVintePorCentoReceitaBruta = new JEditValor();
        rotuloOpcaoFormaApuracao = new JLabel();
        grupoOpcaoFormaApuracao = new JButtonGroupPanel();
        radioLimite20 = new PPGDRadioItem();
        radioPeloResultado = new PPGDRadioItem();
        botaoMensagem = new JButtonMensagem();
        painelBotaoMensagem = new JPanel();
        rotuloCompensacaoPrejuizo = new JLabel();
        compensacaoPrejuizo = new JEditValor();
        painelResultadoTributavel = new JPanel();
        resultadoTributavel = new CampoResultado();
        tituloResultadoTributavel = new JLabel();

        painelInformacaoExercicioSeguinte = new JPanel();
        rotuloSaldoCompensar = new JLabel();
        prejuizoCompensar = new JEditValor();

        painelApuracaoNaoTributavel = new JPanel();
        rotuloAdiantamento = new JLabel();
        receitaRecebidaContaVenda = new JEditValor();
        rotuloAdiantamentoAnos = new JLabel();
        valorAdiantamento = new JEditValor();
        painelResultadoNaoTributavel = new JPanel();
        resultadoNaoTributavel = new CampoResultado();
        tituloResultadoNaoTributavel = new JLabel();

        // The tab itself gets a light grey-blue background, so the white root panel and its thin
        // border stand out against it.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        painelRaiz.setBackground(new Color(255, 255, 255));
        painelRaiz.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        painelInformacaoExercicioAnterior.setBackground(new Color(255, 255, 255));
        // A null border with justification and position 0 makes the titled border fall back to the
        // look-and-feel's default border and title placement; the same call shape is used for all
        // four sub-panels.
        painelInformacaoExercicioAnterior.setBorder(BorderFactory.createTitledBorder(null, "Informa\u00e7\u00e3o do exerc\u00edcio anterior", 0, 0, FontesUtil.FONTE_TITULO_NORMAL, new Color(0, 74, 106)));
        rotuloSaldoPrejuizoAnterior.setFont(FontesUtil.FONTE_NORMAL);
        rotuloSaldoPrejuizoAnterior.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloSaldoPrejuizoAnterior.setText("Saldo de preju\u00edzo(s) a compensar de exerc\u00edcio(s) anterior(es)");
        // A one-pixel bottom-only matte border draws an underline under the label text; every row
        // label in this panel gets the same underline.
        rotuloSaldoPrejuizoAnterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // The dotted key links this field to its data item; the field shows and edits whatever
        // value sits under that key.
        prejuizoExercicioAnterior.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.prejuizoExercicioAnterior");

        GroupLayout layoutExercicioAnterior = new GroupLayout(painelInformacaoExercicioAnterior);
        painelInformacaoExercicioAnterior.setLayout(layoutExercicioAnterior);
        // In these GroupLayout calls -1 means default size, -2 means preferred size and 32767 is
        // Short.MAX_VALUE. Here the label grows up to 32767 to take the spare width, while the
        // field is pinned at 135 pixels (min = pref, max = pref). So on a 600-pixel panel the
        // field stays at 135 and the label takes the rest, after the gaps.
        layoutExercicioAnterior.setHorizontalGroup(layoutExercicioAnterior.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layoutExercicioAnterior.createSequentialGroup().addContainerGap().addComponent(rotuloSaldoPrejuizoAnterior, -1, -1, 32767).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(prejuizoExercicioAnterior, -2, 135, -2).addContainerGap()));

        // The label may stretch vertically but the field keeps its preferred height, and a
        // container gap closes the panel below the row.
        layoutExercicioAnterior.setVerticalGroup(layoutExercicioAnterior.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutExercicioAnterior.createSequentialGroup().addGroup(layoutExercicioAnterior.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(prejuizoExercicioAnterior, -2, -1, -2).addComponent(rotuloSaldoPrejuizoAnterior, -1, -1, 32767)).addContainerGap()));

        painelApuracaoTributavel.setBackground(new Color(255, 255, 255));
        painelApuracaoTributavel.setBorder(BorderFactory.createTitledBorder(null, "Apura\u00e7\u00e3o do resultado tribut\u00e1vel", 0, 0, FontesUtil.FONTE_TITULO_NORMAL, new Color(0, 74, 106)));
        rotuloReceitaBrutaTotal.setFont(FontesUtil.FONTE_NORMAL);
        rotuloReceitaBrutaTotal.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloReceitaBrutaTotal.setText("Receita bruta total");
        rotuloReceitaBrutaTotal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Each row in this panel follows the same pattern: an underlined label, then a field bound
        // to its own apuracaoResultado key.
        receitaBrutaTotal.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.receitaBrutaTotal");

        rotuloDespesaCusteio.setFont(FontesUtil.FONTE_NORMAL);
        rotuloDespesaCusteio.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloDespesaCusteio.setText("Despesa de custeio e investimento total");
        rotuloDespesaCusteio.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        despesaCusteio.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.despesaCusteio");

        rotuloResultado.setFont(FontesUtil.FONTE_NORMAL);
        rotuloResultado.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloResultado.setText("Resultado");
        rotuloResultado.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        resultado.setAceitaNumerosNegativos(true);
        resultado.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.resultadoI");

        rotuloLimite20.setFont(FontesUtil.FONTE_NORMAL);
        rotuloLimite20.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloLimite20.setText("Limite de 20% sobre a receita bruta total");
        rotuloLimite20.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        limiteVintePorCentoReceitaBruta.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.limiteVintePorCentoReceitaBruta");

        rotuloOpcaoFormaApuracao.setFont(FontesUtil.FONTE_NORMAL);
        rotuloOpcaoFormaApuracao.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloOpcaoFormaApuracao.setText("Op\u00e7\u00e3o pela forma de apura\u00e7\u00e3o do resultado tribut\u00e1vel");
        rotuloOpcaoFormaApuracao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Links the option group to the message button; the layout below places that button beside
        // the radios.
        grupoOpcaoFormaApuracao.setButtonMensagem(botaoMensagem);

        // The group as a whole is bound to the opcaoFormaApuracao key; which value lands there
        // depends on the setValorSelecionadoTrue value of the radio item that is selected.
        grupoOpcaoFormaApuracao.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.opcaoFormaApuracao");
        grupoOpcaoFormaApuracao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        // The html wrapper in the radio text lets the label wrap within the width the layout gives
        // it.
        radioLimite20.setBackground(new Color(255, 255, 255));
        radioLimite20.setText("<html>Pelo limite de 20% sobre a receita bruta total</html>");
        radioLimite20.setFont(FontesUtil.FONTE_NORMAL);
        radioLimite20.setValorSelecionadoTrue(ApuracaoResultadoBrasil.PELO_LIMITE_20_POR_CENTO);
        // Choosing this item shows a message through ActionListenerLimite20; radioPeloResultado
        // gets no such listener, so choosing it shows nothing.
        radioLimite20.addActionListener(new ActionListenerLimite20());
        // The two focus listeners mirror each other. Each one skips validation when focus passes
        // to the other radio, so moving between the two items does not validate the group halfway
        // through a choice.
        radioLimite20.addFocusListener(new FocusListenerLimite20());

        radioPeloResultado.setBackground(new Color(255, 255, 255));
        radioPeloResultado.setText("<html>Pelo resultado</html>");
        radioPeloResultado.setFont(FontesUtil.FONTE_NORMAL);
        radioPeloResultado.setValorSelecionadoTrue(ApuracaoResultadoBrasil.PELO_RESULTADO);
        radioPeloResultado.addFocusListener(new FocusListenerResultadoTributavel());

        GroupLayout layoutGrupoOpcao = new GroupLayout(grupoOpcaoFormaApuracao);
        grupoOpcaoFormaApuracao.setLayout(layoutGrupoOpcao);
        // The radios sit in a non-resizable parallel group, so its width is the larger of
        // radioLimite20's preferred width and radioPeloResultado's preferred width plus the fixed
        // 134-pixel gap after it. For example, a 90-pixel radioPeloResultado reserves 224 pixels
        // for the column.
        layoutGrupoOpcao.setHorizontalGroup(layoutGrupoOpcao.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutGrupoOpcao.createSequentialGroup().addContainerGap().addGroup(layoutGrupoOpcao.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(radioLimite20).addGroup(layoutGrupoOpcao.createSequentialGroup().addComponent(radioPeloResultado, -2, -1, -2).addGap(134, 134, 134)))));

        // radioLimite20 is fixed at 29 pixels tall and radioPeloResultado follows at its preferred
        // height, with a container gap below.
        layoutGrupoOpcao.setVerticalGroup(layoutGrupoOpcao.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutGrupoOpcao.createSequentialGroup().addComponent(radioLimite20, -2, 29, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(radioPeloResultado, -2, -1, -2).addContainerGap()));

        // Linking the vertical size gives both radio items the same height.
        layoutGrupoOpcao.linkSize(SwingConstants.VERTICAL, new Component[] { radioLimite20, radioPeloResultado });

        botaoMensagem.setText("jButtonMensagem1");

        // painelBotaoMensagem is an empty white spacer. Its layout declares no components, only a
        // gap that can be 0 wide and up to 32767, and 21 pixels tall by preference, so it just
        // reserves room under botaoMensagem.
        painelBotaoMensagem.setBackground(new Color(255, 255, 255));

        GroupLayout layoutPainelBotao = new GroupLayout(painelBotaoMensagem);
        painelBotaoMensagem.setLayout(layoutPainelBotao);
        layoutPainelBotao.setHorizontalGroup(layoutPainelBotao.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, 32767));

        layoutPainelBotao.setVerticalGroup(layoutPainelBotao.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 21, 32767));

        rotuloCompensacaoPrejuizo.setFont(FontesUtil.FONTE_NORMAL);
        rotuloCompensacaoPrejuizo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloCompensacaoPrejuizo.setText("Compensa\u00e7\u00e3o de preju\u00edzo(s) de exerc\u00edcio(s) anterior(es)");
        rotuloCompensacaoPrejuizo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Bound to the key compensacaoPrejuizoExerciciosAnteriores; its row sits between the
        // option row and the taxable result box.
        compensacaoPrejuizo.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.compensacaoPrejuizoExerciciosAnteriores");

        // Light-blue fill with a grey line border marks the result box; the non-taxable result box
        // uses the same two colours.
        painelResultadoTributavel.setBackground(new Color(234, 242, 251));
        painelResultadoTributavel.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

        // CampoResultado is bound the same way as the JEditValor fields, through a dotted key.
        resultadoTributavel.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.resultadoTributavel");
        tituloResultadoTributavel.setFont(FontesUtil.FONTE_TITULO_MENOR);
        tituloResultadoTributavel.setForeground(new Color(0, 74, 106));
        // The title sits right-aligned against the result field that follows it.
        tituloResultadoTributavel.setHorizontalAlignment(SwingConstants.RIGHT);
        tituloResultadoTributavel.setText("Resultado tribut\u00e1vel");

        GroupLayout layoutResultadoTributavel = new GroupLayout(painelResultadoTributavel);
        painelResultadoTributavel.setLayout(layoutResultadoTributavel);
        // The leading container gap can grow to 32767, so it soaks up the spare width and pushes
        // the title and the 134-pixel field to the right edge of the box.
        layoutResultadoTributavel.setHorizontalGroup(layoutResultadoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layoutResultadoTributavel.createSequentialGroup().addContainerGap(-1, 32767).addComponent(tituloResultadoTributavel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(resultadoTributavel, -2, 134, -2)));

        // Title and field both stretch to the box's height between the top and bottom container
        // gaps, aligned on their trailing edge.
        layoutResultadoTributavel.setVerticalGroup(layoutResultadoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layoutResultadoTributavel.createSequentialGroup().addContainerGap().addGroup(layoutResultadoTributavel.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(tituloResultadoTributavel, -1, -1, 32767).addComponent(resultadoTributavel, -1, -1, 32767)).addContainerGap()));

        GroupLayout layoutApuracaoTributavel = new GroupLayout(painelApuracaoTributavel);
        painelApuracaoTributavel.setLayout(layoutApuracaoTributavel);
        // Horizontally there are four stacked arrangements. The option row has a stretching label,
        // the radio group at preferred width, and a column with the button and spacer. The result
        // box spans the full width. The compensation row has a label, a fixed 87-pixel gap and a
        // 135-pixel field. Four label/field rows share one column of labels and one non-resizable
        // column of fields. That field column is as wide as the largest preferred width in it,
        // with resultado asking for 135, and the other fields grow to fill it so all four line up.
        layoutApuracaoTributavel.setHorizontalGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutApuracaoTributavel.createSequentialGroup().addContainerGap().addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layoutApuracaoTributavel.createSequentialGroup().addComponent(rotuloOpcaoFormaApuracao, -1, -1, 32767).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(grupoOpcaoFormaApuracao, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(painelBotaoMensagem, -1, -1, 32767).addComponent(botaoMensagem, -1, -1, 32767))).addComponent(painelResultadoTributavel, -1, -1, 32767).addGroup(GroupLayout.Alignment.TRAILING, layoutApuracaoTributavel.createSequentialGroup().addComponent(rotuloCompensacaoPrejuizo, -1, -1, 32767).addGap(87, 87, 87).addComponent(compensacaoPrejuizo, -2, 135, -2)).addGroup(layoutApuracaoTributavel.createSequentialGroup().addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(rotuloLimite20, -1, -1, 32767).addComponent(rotuloResultado, -1, -1, 32767).addComponent(rotuloDespesaCusteio, -1, -1, 32767).addComponent(rotuloReceitaBrutaTotal, GroupLayout.Alignment.LEADING, -1, -1, 32767)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(resultado, -1, 135, 32767).addComponent(despesaCusteio, GroupLayout.Alignment.TRAILING, -1, -1, 32767).addComponent(receitaBrutaTotal, GroupLayout.Alignment.TRAILING, -1, -1, 32767).addComponent(limiteVintePorCentoReceitaBruta, -1, -1, 32767)))).addContainerGap()));

        // Vertically the rows run receita bruta, despesa, resultado, limite 20%, then the option
        // row. In that row the button is 31 tall above the spacer, the label 23 and the radio
        // group 64, so the tallest of these sets the row height. The compensation row (label 21
        // tall) and the result box at preferred height come last.
        layoutApuracaoTributavel.setVerticalGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutApuracaoTributavel.createSequentialGroup().addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rotuloReceitaBrutaTotal, -1, -1, 32767).addComponent(receitaBrutaTotal, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rotuloDespesaCusteio, -1, -1, 32767).addComponent(despesaCusteio, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rotuloResultado, -1, -1, 32767).addComponent(resultado, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rotuloLimite20, -1, -1, 32767).addComponent(limiteVintePorCentoReceitaBruta, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutApuracaoTributavel.createSequentialGroup().addComponent(botaoMensagem, -2, 31, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelBotaoMensagem, -2, -1, -2)).addComponent(rotuloOpcaoFormaApuracao, -2, 23, -2).addComponent(grupoOpcaoFormaApuracao, -2, 64, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layoutApuracaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rotuloCompensacaoPrejuizo, -2, 21, -2).addComponent(compensacaoPrejuizo, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelResultadoTributavel, -2, -1, -2).addContainerGap()));

        // Each label is linked to its field's height so the label's bottom underline lines up with
        // the bottom of the field beside it; the same is done for the next four pairs.
        layoutApuracaoTributavel.linkSize(SwingConstants.VERTICAL, new Component[] { receitaBrutaTotal, rotuloReceitaBrutaTotal });

        layoutApuracaoTributavel.linkSize(SwingConstants.VERTICAL, new Component[] { despesaCusteio, rotuloDespesaCusteio });

        layoutApuracaoTributavel.linkSize(SwingConstants.VERTICAL, new Component[] { resultado, rotuloResultado });

        layoutApuracaoTributavel.linkSize(SwingConstants.VERTICAL, new Component[] { limiteVintePorCentoReceitaBruta, rotuloLimite20 });

        layoutApuracaoTributavel.linkSize(SwingConstants.VERTICAL, new Component[] { compensacaoPrejuizo, rotuloCompensacaoPrejuizo });

        // Accessible names are what assistive technology announces for these fields; they are set
        // separately from the visible label texts.
        receitaBrutaTotal.getAccessibleContext().setAccessibleName("Receita bruta total");

        despesaCusteio.getAccessibleContext().setAccessibleName("Despesa de custeio e investimento total");

        resultado.getAccessibleContext().setAccessibleName("Resultado Um");

        limiteVintePorCentoReceitaBruta.getAccessibleContext().setAccessibleName("Saldo de preju\u00edzo(s) de exerc\u00edcio(s) anterior(es)");

        compensacaoPrejuizo.getAccessibleContext().setAccessibleName("Resultado ap\u00f3s compensa\u00e7\u00e3o do preju\u00edzo");

        /******************************************************************************
         * Painel informações do exercício seguinte
         *****************************************************************************/

        painelInformacaoExercicioSeguinte.setBackground(new Color(255, 255, 255));
        // The next-year panel repeats the previous-year panel's structure: one underlined
        // stretching label and one 135-pixel field.
        painelInformacaoExercicioSeguinte.setBorder(BorderFactory.createTitledBorder(null, "Informa\u00e7\u00e3o para o exerc\u00edcio seguinte", 0, 0, FontesUtil.FONTE_TITULO_NORMAL, new Color(0, 74, 106)));
        rotuloSaldoCompensar.setFont(FontesUtil.FONTE_NORMAL);
        rotuloSaldoCompensar.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloSaldoCompensar.setText("Saldo de preju\u00edzo(s) a compensar");
        rotuloSaldoCompensar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Bound to the key prejuizoCompensar.
        prejuizoCompensar.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.prejuizoCompensar");

        GroupLayout layoutExercicioSeguinte = new GroupLayout(painelInformacaoExercicioSeguinte);
        painelInformacaoExercicioSeguinte.setLayout(layoutExercicioSeguinte);

        // Same sizing as the previous-year panel: the label takes the spare width and the field
        // stays at 135 pixels.
        layoutExercicioSeguinte.setHorizontalGroup(layoutExercicioSeguinte.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layoutExercicioSeguinte.createSequentialGroup().addContainerGap().addComponent(rotuloSaldoCompensar, -1, -1, 32767).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(prejuizoCompensar, -2, 135, -2).addContainerGap()));

        layoutExercicioSeguinte.setVerticalGroup(layoutExercicioSeguinte.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutExercicioSeguinte.createSequentialGroup().addGroup(layoutExercicioSeguinte.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(prejuizoCompensar, -2, -1, -2).addComponent(rotuloSaldoCompensar, -1, -1, 32767)).addContainerGap()));

        prejuizoCompensar.getAccessibleContext().setAccessibleName("Saldo de preju\u00edzo(s) a compensar");

        /******************************************************************************
         * Painel apuração do resultado não tributável
         *****************************************************************************/
        painelApuracaoNaoTributavel.setBackground(new Color(255, 255, 255));
        painelApuracaoNaoTributavel.setBorder(BorderFactory.createTitledBorder(null, "Apura\u00e7\u00e3o do resultado n\u00e3o tribut\u00e1vel", 0, 0, FontesUtil.FONTE_TITULO_NORMAL, new Color(0, 74, 106)));
        rotuloAdiantamento.setFont(FontesUtil.FONTE_NORMAL);
        rotuloAdiantamento.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // The year is read from ConstantesGlobais.ANO_BASE when the panel is built, so the text
        // stays fixed for this instance.
        rotuloAdiantamento.setText("Adiantamento(s) recebido(s) em " + ConstantesGlobais.ANO_BASE + " por conta de venda para entrega futura");
        rotuloAdiantamento.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // receitaRecebidaContaVenda does not accept negative numbers. Only resultado, which
        // can be a loss, accepts them; every other JEditValor here keeps the component's default.
        receitaRecebidaContaVenda.setAceitaNumerosNegativos(false);
        // Bound to the key receitaRecebidaContaVenda; this field is the first row of the
        // non-taxable panel.
        receitaRecebidaContaVenda.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.receitaRecebidaContaVenda");

        rotuloAdiantamentoAnos.setFont(FontesUtil.FONTE_NORMAL);
        rotuloAdiantamentoAnos.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // The html wrapper lets this longer text, which names both ANO_BASE_ANTERIOR and ANO_BASE,
        // wrap onto several lines instead of widening the panel.
        rotuloAdiantamentoAnos.setText("<html>Adiantamento(s) recebido(s) at\u00e9 " + ConstantesGlobais.ANO_BASE_ANTERIOR + " a ser(em) informado(s) como receita(s) de produto(s) entregue(s) em " + ConstantesGlobais.ANO_BASE + "</html>");
        rotuloAdiantamentoAnos.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Bound to the key valorAdiantamento, the second row of the non-taxable panel.
        valorAdiantamento.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.valorAdiantamento");
        painelResultadoNaoTributavel.setBackground(new Color(234, 242, 251));
        painelResultadoNaoTributavel.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

        // Bound to the key resultadoNaoTributavel.
        resultadoNaoTributavel.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.resultadoNaoTributavel");
        tituloResultadoNaoTributavel.setFont(FontesUtil.FONTE_TITULO_MENOR);
        tituloResultadoNaoTributavel.setForeground(new Color(0, 74, 106));
        tituloResultadoNaoTributavel.setHorizontalAlignment(SwingConstants.RIGHT);
        tituloResultadoNaoTributavel.setText("Resultado n\u00e3o tribut\u00e1vel");

        GroupLayout layoutResultadoNaoTributavel = new GroupLayout(painelResultadoNaoTributavel);
        painelResultadoNaoTributavel.setLayout(layoutResultadoNaoTributavel);
        // Same right-pushing pattern as the taxable result box, but the field here is pinned at
        // 133 pixels rather than 134.
        layoutResultadoNaoTributavel.setHorizontalGroup(layoutResultadoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layoutResultadoNaoTributavel.createSequentialGroup().addContainerGap(-1, 32767).addComponent(tituloResultadoNaoTributavel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(resultadoNaoTributavel, -2, 133, -2)));

        layoutResultadoNaoTributavel.setVerticalGroup(layoutResultadoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutResultadoNaoTributavel.createSequentialGroup().addContainerGap().addGroup(layoutResultadoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tituloResultadoNaoTributavel, -1, -1, 32767).addComponent(resultadoNaoTributavel, -1, -1, 32767)).addContainerGap()));

        GroupLayout layoutApuracaoNaoTributavel = new GroupLayout(painelApuracaoNaoTributavel);
        painelApuracaoNaoTributavel.setLayout(layoutApuracaoNaoTributavel);
        // Both labels share a stretching column, and both fields are pinned at 135 pixels and
        // aligned to the trailing edge, with the result box spanning the full width below.
        layoutApuracaoNaoTributavel.setHorizontalGroup(layoutApuracaoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutApuracaoNaoTributavel.createSequentialGroup().addContainerGap().addGroup(layoutApuracaoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutApuracaoNaoTributavel.createSequentialGroup().addGroup(layoutApuracaoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rotuloAdiantamentoAnos, -1, -1, 32767).addComponent(rotuloAdiantamento, -1, -1, 32767)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layoutApuracaoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(receitaRecebidaContaVenda, GroupLayout.Alignment.TRAILING, -2, 135, -2).addComponent(valorAdiantamento, GroupLayout.Alignment.TRAILING, -2, 135, -2))).addComponent(painelResultadoNaoTributavel, -1, -1, 32767)).addContainerGap()));

        // The first label is fixed at 21 pixels, while the second label may grow so its wrapped
        // html text fits. valorAdiantamento is aligned to that row's trailing edge, so it sits at
        // the bottom of a tall row. The final resizable container gap takes any leftover height
        // below the result box.
        layoutApuracaoNaoTributavel.setVerticalGroup(layoutApuracaoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutApuracaoNaoTributavel.createSequentialGroup().addGroup(layoutApuracaoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(receitaRecebidaContaVenda, -2, -1, -2).addComponent(rotuloAdiantamento, -2, 21, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layoutApuracaoNaoTributavel.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rotuloAdiantamentoAnos, GroupLayout.Alignment.TRAILING, -1, -1, 32767).addComponent(valorAdiantamento, GroupLayout.Alignment.TRAILING, -1, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelResultadoNaoTributavel, -2, -1, -2).addContainerGap(-1, 32767)));

        // The accessible names are built from the same ConstantesGlobais year values as the
        // visible labels.
        receitaRecebidaContaVenda.getAccessibleContext().setAccessibleName("Adiantamento(s) recebido(s) em " + ConstantesGlobais.ANO_BASE + " por conta de venda para entrega futura");

        valorAdiantamento.getAccessibleContext().setAccessibleName("Receita(s) de produto(s) entregue(s) em " + ConstantesGlobais.ANO_BASE + " referente a adiantamento(s) recebido(s) at\u00e9 " + ConstantesGlobais.ANO_BASE_ANTERIOR);

        GroupLayout layoutRaiz = new GroupLayout(painelRaiz);
        painelRaiz.setLayout(layoutRaiz);
        // All four sub-panels share one column and may stretch to its full width, so they line up
        // edge to edge.
        layoutRaiz.setHorizontalGroup(layoutRaiz.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutRaiz.createSequentialGroup().addContainerGap().addGroup(layoutRaiz.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(painelApuracaoTributavel, -1, -1, 32767).addComponent(painelInformacaoExercicioAnterior, GroupLayout.Alignment.TRAILING, -1, -1, 32767).addComponent(painelInformacaoExercicioSeguinte, GroupLayout.Alignment.TRAILING, -1, -1, 32767).addComponent(painelApuracaoNaoTributavel, -1, -1, 32767)).addContainerGap()));

        // Top to bottom: previous year, taxable calculation, next year, non-taxable calculation,
        // each at its preferred height. The closing gap can grow to 32767, so extra height
        // collects below the last panel instead of stretching the panels.
        layoutRaiz.setVerticalGroup(layoutRaiz.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutRaiz.createSequentialGroup().addContainerGap().addComponent(painelInformacaoExercicioAnterior, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelApuracaoTributavel, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelInformacaoExercicioSeguinte, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelApuracaoNaoTributavel, -2, -1, -2).addContainerGap(-1, 32767)));

        GroupLayout layoutPainel = new GroupLayout(this);
        setLayout(layoutPainel);

        // painelRaiz fills the whole tab in both directions, minus one container gap on each side.
        layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutPainel.createSequentialGroup().addContainerGap().addComponent(painelRaiz, -1, -1, 32767).addContainerGap()));

        layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layoutPainel.createSequentialGroup().addContainerGap().addComponent(painelRaiz, -1, -1, 32767).addContainerGap()));

        // A third option is added to the group after all layouts are built, so it takes part in
        // none of the GroupLayout arrangements above; its selected value is the literal "0".
        PPGDRadioItem vazio = new PPGDRadioItem();
        vazio.setText("Vazio");
        vazio.setValorSelecionadoTrue("0");

        grupoOpcaoFormaApuracao.adicionaOpcao(vazio);
    }

    /**
     * Método getTituloAba.
     * 
     * @return String
     */
    @Override
    public final String getTituloAba() {
        // Fixed title the tab host shows for this tab.
        return "Brasil";
    }

    /**
     * Método getComponent.
     * 
     * @return JComponent
     */
    @Override
    public final JComponent getComponent() {
        // This returns the limite de 20% field, not painelRaiz. Callers of getComponent receive that
        // single field.
        return limiteVintePorCentoReceitaBruta;
    }

    /**
     * Valida a opção ao sair do item "limite de 20%", exceto quando o foco
     * vai para o outro item do mesmo grupo.
     */
    class FocusListenerLimite20 extends FocusAdapter {
        FocusListenerLimite20() {
        }

        @Override
        public void focusLost(FocusEvent e) {
            // getOppositeComponent can be null, for example when focus leaves for another window;
            // null never equals radioPeloResultado, so validation still runs in that case.
            if (e.getOppositeComponent() != radioPeloResultado) {
                // Validates the whole option group, not just this radio item.
                grupoOpcaoFormaApuracao.chamaValidacao();
            }
        }
    }

    /**
     * Valida a opção ao sair do item "pelo resultado", exceto quando o foco
     * vai para o outro item do mesmo grupo.
     */
    class FocusListenerResultadoTributavel extends FocusAdapter {
        FocusListenerResultadoTributavel() {
        }

        @Override
        public void focusLost(FocusEvent e) {
            // Mirror of FocusListenerLimite20: a null opposite component also leads to validation.
            if (e.getOppositeComponent() != radioLimite20) {
                grupoOpcaoFormaApuracao.chamaValidacao();
            }
        }
    }

    /**
     * Exibe o aviso associado à escolha do limite de 20%.
     */
    class ActionListenerLimite20 implements ActionListener {
        ActionListenerLimite20() {
        }

        /**
         * Runs on each action event from radioLimite20 and shows the message identified by this
         * key; the choice itself reaches the data only through the group's binding.
         */
        public void actionPerformed(ActionEvent e) {
            Mensagens.exibirMensagem("ar_apuracao_resultado_limite_20_perda_direito");
        }
    }
}
