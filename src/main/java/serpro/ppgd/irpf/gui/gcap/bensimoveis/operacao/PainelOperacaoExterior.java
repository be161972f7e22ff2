/*
 * Builds a Swing panel of dollar and real value editors for a property alienation abroad, binding
 * each editor to an information object of the alienation or of the property's acquisition. The
 * constructor lays out the components, marks the alienation's two Real values read-only, binds the
 * editors and registers an observer on the natureza so that each natureza change calls
 * refreshTornaFields. That method and updateNationalCurrencyVisibility both read the same shared
 * state, the natureza and the acquisition's origem dos rendimentos, to show or hide the torna and
 * Real fields and to relabel them.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;

public class PainelOperacaoExterior extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Alienation record given to the constructor; both visibility methods read its natureza and
     * its acquisition's origem anew on each call instead of caching them, so every refresh
     * reflects the model's current values.
     */
    private AlienacaoBemImovel alienacao;

    /**
     * Editor for the dollar quote on the alienation date; like every JEditValor field here, it is
     * created in initComponents and bound once in the constructor.
     */
    private JEditValor cotacaoDolar;

    /**
     * Torna acquisition cost in dollars for income of foreign origin; refreshTornaFields shows it
     * only when the natureza is the torna code and the origem is foreign or mixed.
     */
    private JEditValor custoTornaDolarEstrangeira;

    /**
     * Torna acquisition cost in dollars for income of national origin; it and the Real torna cost
     * are shown only when the natureza is the torna code and the origem is national or mixed.
     */
    private JEditValor custoTornaDolarNacional;

    private JEditValor custoTornaRealNacional;

    private JEditValor valorCorretagemDolar;

    /**
     * Real brokerage cost; its model value is made read-only in the constructor, and
     * updateNationalCurrencyVisibility hides it unless the origem is national.
     */
    private JEditValor valorCorretagemReal;

    private JEditValor valorAlienacaoDolar;

    /**
     * Real alienation value, read-only in the model and hidden together with its label whenever
     * the origem is not national.
     */
    private JEditValor valorAlienacaoReal;

    /**
     * Labels use HTML text, where a red asterisk marks a required value; refreshTornaFields
     * rewrites the alienation-value and torna-cost labels.
     */
    private JLabel labelCorretagemDolar;

    private JLabel labelCotacaoDolar;

    private JLabel labelCustoTornaDolarEstrangeira;

    private JLabel labelCustoTornaDolarNacional;

    private JLabel labelCustoTornaRealNacional;

    private JLabel labelCorretagemReal;

    private JLabel labelValorAlienacaoDolar;

    private JLabel labelValorAlienacaoReal;

    /**
     * initComponents must run first: it creates every editor, and the setInformacao calls below
     * would throw NullPointerException on the still-null fields.
     */
    public PainelOperacaoExterior(AlienacaoBemImovel alienacao) {
        this.alienacao = alienacao;
        initComponents();

        // Read-only is flagged on the model's information objects themselves, before they are
        // bound to the Real editors below.
        alienacao.getValorAlienacaoReal().setReadOnly(true);
        alienacao.getValorCorretagemReal().setReadOnly(true);

        cotacaoDolar.setInformacao(alienacao.getCotacaoDolarDataAlienacao());
        valorAlienacaoDolar.setInformacao(alienacao.getValorAlienacaoDolar());
        valorAlienacaoReal.setInformacao(alienacao.getValorAlienacaoReal());
        valorCorretagemDolar.setInformacao(alienacao.getValorCorretagemDolar());
        valorCorretagemReal.setInformacao(alienacao.getValorCorretagemReal());
        // The three torna costs come from the property's acquisition, not from the alienation, so
        // getBemImovel and getAquisicao must return non-null objects or construction fails here.
        custoTornaDolarNacional.setInformacao(alienacao.getBemImovel().getAquisicao()
                .getCustoAquisicaoTornaOrigemMNDolar());
        custoTornaRealNacional.setInformacao(alienacao.getBemImovel().getAquisicao()
                .getCustoAquisicaoTornaOrigemMNReal());
        custoTornaDolarEstrangeira.setInformacao(alienacao.getBemImovel().getAquisicao()
                .getCustoAquisicaoTornaOrigemMEDolar()); 

        // Registered after every binding, so a natureza notification can only reach
        // refreshTornaFields once all fields and labels exist. The constructor does not call
        // refreshTornaFields itself, so the torna fields start visible with their initial labels
        // until the natureza changes or another caller refreshes.
        alienacao.getNatureza().addObservador(new ExteriorNaturezaObserver(this));
    }

    
    /**
     * Exibe os campos de valor de alienação em Real e custo de corretagem em Real
     * apenas quando a origem dos rendimentos é em moeda nacional.
     */
    public final void updateNationalCurrencyVisibility() {
        // The constant is the receiver of equals, so a null unformatted origem yields false and
        // hides the Real fields rather than throwing. Example: the origem code for foreign
        // currency gives false, hiding both Real editors and their labels.
        boolean mostraOpcaoReais = Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado());
        valorAlienacaoReal.setVisible(mostraOpcaoReais);
        valorCorretagemReal.setVisible(mostraOpcaoReais);
        labelValorAlienacaoReal.setVisible(mostraOpcaoReais);
        labelCorretagemReal.setVisible(mostraOpcaoReais);
    }
    
    /**
     * Atualiza a visibilidade e os textos dos campos de torna e de valor de alienação
     * conforme a natureza da operação e a origem dos rendimentos.
     */
    public final void refreshTornaFields() {
        boolean mostraVisibilidadeNacional;
        boolean mostraVisibilidadeEstrangeira;

        // Codigo and origem only name the national-origin constant and the unformatted origem; r3
        // and s1 read the origem again from the model instead of reusing origem.
        String Codigo = Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL;
        String origem = alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado();

        // r1 is true only for the torna exchange natureza; the code constant is turned into text
        // with String.valueOf so it can be compared with the unformatted natureza string.
        boolean r1 = String.valueOf(AlienacaoBemImovel.CODIGO_NATUREZA_PERMURTA_COM_RECEBIMENTO_DE_TORNA).equals(alienacao.getNatureza().naoFormatado());
        boolean r2 = Codigo.equals(origem);
        boolean r3 = Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado());
        // The national pair shows for national or mixed origem, the foreign field for foreign or
        // mixed origem, both only under the torna natureza. Example: mixed origem with torna gives
        // true for both, so all three torna editors show; the same origem without torna hides all
        // three.
        mostraVisibilidadeNacional = ((r2 || r3) && r1);
        
        boolean s1 = Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado());
        mostraVisibilidadeEstrangeira = ((s1 || r3) && r1);

        // Swing's GroupLayout honors visibility by default, so hidden editors and labels collapse
        // and take no space, while the fixed 18-pixel gaps around them stay.
        custoTornaDolarNacional.setVisible(mostraVisibilidadeNacional);
        labelCustoTornaDolarNacional.setVisible(mostraVisibilidadeNacional);
        custoTornaRealNacional.setVisible(mostraVisibilidadeNacional);
        labelCustoTornaRealNacional.setVisible(mostraVisibilidadeNacional);
        
        custoTornaDolarEstrangeira.setVisible(mostraVisibilidadeEstrangeira);
        labelCustoTornaDolarEstrangeira.setVisible(mostraVisibilidadeEstrangeira);
        
        // Under the torna natureza the alienation value fields hold the torna amount, so only
        // their labels change; the bound model objects stay the same.
        if (r1) {
            labelValorAlienacaoDolar.setText("<html>Valor da torna - (US$) <font color=red>*</font></html>");
            labelValorAlienacaoReal.setText("<html>Valor da torna - (R$) <font color=red>*</font></html>");            
        } else {
            labelValorAlienacaoDolar.setText("<html>Valor de alienação - (US$) <font color=red>*</font></html>");
            labelValorAlienacaoReal.setText("<html>Valor de alienação - (R$) <font color=red>*</font></html>");
        }
        
        // With mixed origem both dollar torna costs show at once, so a second line naming the
        // currency origin tells them apart. The texts set in both branches carry no red asterisk,
        // unlike the initial torna labels from initComponents.
        if (r3) {
            labelCustoTornaDolarNacional.setText("<html>Custo de aquisição da torna - (US$)" +
                                                 "<br><font style=\"font-size: 90%\">Origem dos rendimentos em " +
                                                 "<br>moeda nacional</font></html>");
            labelCustoTornaRealNacional.setText("<html>Custo de aquisição da torna - (R$)" +
                                                "<br><font style=\"font-size: 90%\">Origem dos rendimentos em " +
                                                "<br>moeda nacional</font></html>");
            labelCustoTornaDolarEstrangeira.setText("<html>Custo de aquisição da torna - (US$)" +
                                                    "<br><font style=\"font-size: 90%\">Origem dos rendimentos em " +
                                                    "<br>moeda estrangeira</font></html>");
        } else  {
            labelCustoTornaDolarNacional.setText("<html>Custo de aquisição da torna - (US$)</html>");
            labelCustoTornaRealNacional.setText("<html>Custo de aquisição da torna - (R$)</html>");
            labelCustoTornaDolarEstrangeira.setText("<html>Custo de aquisição da torna - (US$)</html>");
        }
    }

    /**
     * Creates every label and editor, sets the initial label texts and builds the GroupLayout; it
     * runs once, from the constructor, before any binding.
     */
    private void initComponents() {
    	labelCotacaoDolar = new JLabel();
        labelValorAlienacaoDolar = new JLabel();
        valorAlienacaoDolar = new JEditValor();
        labelCorretagemDolar = new JLabel();
        valorCorretagemDolar = new JEditValor();
        valorCorretagemReal = new JEditValor();
        labelCorretagemReal = new JLabel();
        valorAlienacaoReal = new JEditValor();
        labelValorAlienacaoReal = new JLabel();
        cotacaoDolar = new JEditValor();
        labelCustoTornaDolarEstrangeira = new JLabel();
        custoTornaDolarEstrangeira = new JEditValor();
        labelCustoTornaDolarNacional = new JLabel();
        custoTornaDolarNacional = new JEditValor();
        custoTornaRealNacional = new JEditValor();
        labelCustoTornaRealNacional = new JLabel();

        // The panel background is white, RGB 255, 255, 255.
        this.setBackground(new Color(255, 255, 255));
        labelCotacaoDolar
                .setText("<html>Cotação do dolar na data de alienação <font color=red>*</font></html>");
        labelValorAlienacaoDolar
                .setText("<html>Valor de alienação - (US$) <font color=red>*</font></html>");
        labelCorretagemDolar
                .setText("<html>Custo de corretagem - (US$) <font color=red>*</font></html>");
        labelCorretagemReal
                .setText("<html>Custo de Corretagem - (R$) <font color=red>*</font></html>");
        labelValorAlienacaoReal
                .setText("<html>Valor de alienação - (R$) <font color=red>*</font></html>");
        labelCustoTornaDolarEstrangeira
                .setText("<html>Custo de aquisição da torna - (US$) <font color=red>*</font></html>");
        labelCustoTornaDolarNacional
                .setText("<html>Custo de aquisição da torna - (US$) <font color=red>*</font></html>");
        labelCustoTornaRealNacional
                .setText("<html>Custo de aquisição da torna - (R$) <font color=red>*</font></html>");

        // GroupLayout needs each component in both the horizontal and the vertical group; a
        // component left out of either makes the layout fail with an IllegalStateException.
        GroupLayout painelValorVeiculoTipoTransacaoLayout = new GroupLayout(this);
        this.setLayout(painelValorVeiculoTipoTransacaoLayout);
        // Horizontally: the quote label and its 146-pixel editor in one row; the foreign torna
        // field and label left-aligned; the national dollar and Real torna columns 18 pixels
        // apart; then alienation dollar, alienation Real, brokerage dollar and brokerage Real
        // columns separated by 18, 45 and 18 pixels, with editors 144 pixels wide and a trailing
        // container gap of at least 16.
        painelValorVeiculoTipoTransacaoLayout
                .setHorizontalGroup(painelValorVeiculoTipoTransacaoLayout
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                painelValorVeiculoTipoTransacaoLayout
                                        .createSequentialGroup()
                                        .addGroup(
                                                painelValorVeiculoTipoTransacaoLayout
                                                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                                .addComponent(labelCotacaoDolar, GroupLayout.PREFERRED_SIZE,
                                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(18, 18, 18)
                                                                .addComponent(cotacaoDolar, GroupLayout.PREFERRED_SIZE,
                                                                        146, GroupLayout.PREFERRED_SIZE))
                                                        .addComponent(custoTornaDolarEstrangeira,GroupLayout.PREFERRED_SIZE,144, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(labelCustoTornaDolarEstrangeira,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(custoTornaDolarNacional, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(labelCustoTornaDolarNacional,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE))
                                                                .addGap(18,18,18)
                                                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(labelCustoTornaRealNacional,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(custoTornaRealNacional,GroupLayout.PREFERRED_SIZE, 144,GroupLayout.PREFERRED_SIZE)))
                                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(labelValorAlienacaoDolar,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                                                                .addGap(18, 18,18)
                                                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(valorAlienacaoReal, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(labelValorAlienacaoReal,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE))
                                                                .addGap(45,45,45)
                                                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(labelCorretagemDolar,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(valorCorretagemDolar, GroupLayout.PREFERRED_SIZE,144, GroupLayout.PREFERRED_SIZE))
                                                                .addGap(18,18,18)
                                                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(labelCorretagemReal,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(valorCorretagemReal, GroupLayout.PREFERRED_SIZE,144, GroupLayout.PREFERRED_SIZE))))
                                        .addContainerGap(16, Short.MAX_VALUE)));
        // Vertically: the quote row is baseline-aligned, then after 18 pixels the alienation and
        // brokerage label-over-editor columns, the Real brokerage editor offset 24 pixels down
        // beside them, then the national torna columns with 24-pixel-high editors, and after
        // another 18 pixels the foreign torna label above its 24-pixel editor.
        painelValorVeiculoTipoTransacaoLayout.setVerticalGroup(painelValorVeiculoTipoTransacaoLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        painelValorVeiculoTipoTransacaoLayout
                                .createSequentialGroup()
                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(cotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelCotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                .addGap(24, 24, 24)
                                                .addComponent(valorCorretagemReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(labelCorretagemReal,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                                .addComponent(labelValorAlienacaoDolar,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(valorAlienacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                                .addComponent(labelValorAlienacaoReal,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(valorAlienacaoReal, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                                .addComponent(labelCorretagemDolar,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(valorCorretagemDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)))
                                                .addGap(18, 18, 18)
                                                .addGroup(painelValorVeiculoTipoTransacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                                .addComponent(labelCustoTornaDolarNacional,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(custoTornaDolarNacional, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(painelValorVeiculoTipoTransacaoLayout.createSequentialGroup()
                                                                .addComponent(labelCustoTornaRealNacional,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(custoTornaRealNacional, GroupLayout.PREFERRED_SIZE, 24,GroupLayout.PREFERRED_SIZE)))))
                                .addGap(18, 18, 18)

                                .addComponent(labelCustoTornaDolarEstrangeira,GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(custoTornaDolarEstrangeira,GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)));
    }



}
