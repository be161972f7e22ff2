/*
 * Builds a form for editing one foreign revenue and expense item: country, gross revenue, cost or
 * investment expense, result in the original currency, and result in US dollars. The constructor
 * creates and styles the labels and fields and lays them out inside a bordered inner panel. That
 * panel sits under a title, with an Import button beneath. Each field is then given the matching
 * attribute of the item passed in. save opens the revenue and expense panel chosen by a constant.
 * The visibility, enabled and emptiness flags are fixed values.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.ImportarAcao;
import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.atividaderural.exterior.ReceitaDespesa;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelAbaReceitasDespesasExteriorDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;
	/**
	 * This holds the item being edited. It stays null until the constructor assigns it, after the
	 * layout is built.
	 */
	private ReceitaDespesa receitaDespesa = null;
    private JButton importButton;
    private JAutoCompleteEditCodigo paisField;
    private JEditValor receitaBrutaField;
    private JEditValor despesaCusteioField;
    private JEditValor resultadoMoedaField;
    private JEditValor resultadoDolarField;
    private JPanel formPanel;
    private JLabel labelDespesaCusteio;
    private JLabel labelPais;
    private JLabel labelReceitaBruta;
    private JLabel labelResultadoDolar;
    private JLabel labelResultadoMoeda;
    private JLabel titleLabel;

    public PainelAbaReceitasDespesasExteriorDetalhe(ReceitaDespesa receitaDespesa) {
    	PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Exterior");

        titleLabel = new JLabel();
        formPanel = new JPanel();
        labelPais = new JLabel();
        paisField = new JAutoCompleteEditCodigo();
        labelReceitaBruta = new JLabel();
        receitaBrutaField = new JEditValor();
        labelDespesaCusteio = new JLabel();
        despesaCusteioField = new JEditValor();
        labelResultadoMoeda = new JLabel();
        resultadoMoedaField = new JEditValor();
        labelResultadoDolar = new JLabel();
        resultadoDolarField = new JEditValor();
        importButton = new JButton();
        // The outer panel is tinted, and the inner form panel is white with a light line border.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        titleLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        titleLabel.setForeground(new Color(0, 74, 106));
        titleLabel.setText("Dados de Receita e Despesa no Pa\u00eds");
        formPanel.setBackground(new Color(255, 255, 255));
        formPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        labelPais.setFont(FontesUtil.FONTE_NORMAL);
        labelPais.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // setLabelFor links the country label to its field for accessibility.
        labelPais.setLabelFor(paisField);
        labelPais.setText("Pa\u00eds");
        labelReceitaBruta.setFont(FontesUtil.FONTE_NORMAL);
        labelReceitaBruta.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelReceitaBruta.setText("Receita bruta total - moeda original");
        labelDespesaCusteio.setFont(FontesUtil.FONTE_NORMAL);
        labelDespesaCusteio.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelDespesaCusteio.setText("Despesa de custeio / investimento total - moeda original");
        labelResultadoMoeda.setFont(FontesUtil.FONTE_NORMAL);
        labelResultadoMoeda.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelResultadoMoeda.setText("Resultado - moeda original");
        labelResultadoDolar.setFont(FontesUtil.FONTE_NORMAL);
        labelResultadoDolar.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelResultadoDolar.setText("Resultado - US$");

        GroupLayout layout = new GroupLayout(formPanel);
        formPanel.setLayout(layout);
        // All labels and fields share one left-aligned column. The country field is 339 pixels
        // wide, each value field is 222, and the right-hand gap is at least 116 pixels and
        // stretches.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(paisField, GroupLayout.PREFERRED_SIZE, 339, GroupLayout.PREFERRED_SIZE).add(labelPais).add(receitaBrutaField, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE).add(labelReceitaBruta).add(despesaCusteioField, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE).add(labelDespesaCusteio).add(resultadoMoedaField, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE).add(labelResultadoMoeda).add(resultadoDolarField, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE).add(labelResultadoDolar)).addContainerGap(116, Short.MAX_VALUE)));
        // Each label sits 1 or 2 pixels above its field, with a related gap between pairs. The
        // extra height goes below the last field.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(labelPais).add(1, 1, 1).add(paisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(labelReceitaBruta).add(2, 2, 2).add(receitaBrutaField,  GroupLayout.PREFERRED_SIZE,  GroupLayout.DEFAULT_SIZE,  GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(labelDespesaCusteio).add(2, 2, 2).add(despesaCusteioField,  GroupLayout.PREFERRED_SIZE,  GroupLayout.DEFAULT_SIZE,  GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(labelResultadoMoeda).add(2, 2, 2).add(resultadoMoedaField,  GroupLayout.PREFERRED_SIZE,  GroupLayout.DEFAULT_SIZE,  GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(labelResultadoDolar).add(2, 2, 2).add(resultadoDolarField,  GroupLayout.PREFERRED_SIZE,  GroupLayout.DEFAULT_SIZE,  GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // The accessible names are set separately from the visible label text and do not match it
        // word for word.
        paisField.getAccessibleContext().setAccessibleName("Pa\u00eds");
        receitaBrutaField.getAccessibleContext().setAccessibleName("Receita bruta total - moeda original");
        despesaCusteioField.getAccessibleContext().setAccessibleName("Despesas de custeio / investimento total - moeda original");
        resultadoMoedaField.getAccessibleContext().setAccessibleName("Resultado Um total - moeda original");
        resultadoDolarField.getAccessibleContext().setAccessibleName("Resultado Um total - D\u00f3lar");
        importButton.setMnemonic('i');
        importButton.setText("Importar");
        GroupLayout layout2 = new GroupLayout(this);
        setLayout(layout2);
        // The title is inset 12 pixels, and the form panel stretches to the full width. The import
        // button is pushed right by a gap of at least 392 pixels and is 89 pixels wide.
        layout2.setHorizontalGroup(layout2.createParallelGroup(GroupLayout.LEADING).add(layout2.createSequentialGroup().add(layout2.createParallelGroup(GroupLayout.LEADING).add(layout2.createSequentialGroup().add(12, 12, 12).add(titleLabel)).add(layout2.createSequentialGroup().addContainerGap().add(formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(GroupLayout.TRAILING, layout2.createSequentialGroup().addContainerGap(392, Short.MAX_VALUE).add(importButton, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        // The vertical order is title, then form, then button, with related gaps between them.
        layout2.setVerticalGroup(layout2.createParallelGroup(GroupLayout.LEADING).add(layout2.createSequentialGroup().addContainerGap().add(titleLabel).addPreferredGap(LayoutStyle.RELATED).add(formPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(importButton).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Passing null fails at the first getter below with a NullPointerException.
        this.receitaDespesa = receitaDespesa;
        // Only the two result fields are set to accept negative numbers. The revenue and expense
        // fields keep the editor's default setting.
        resultadoMoedaField.setAceitaNumerosNegativos(true);
        resultadoDolarField.setAceitaNumerosNegativos(true);
        // ImportarAcao is attached directly as the listener, and no table refresh follows here.
        importButton.addActionListener(new ImportarAcao());
        // Each field receives the attribute of the item that matches its label.
        paisField.setInformacao(this.receitaDespesa.getPais());
        receitaBrutaField.setInformacao(this.receitaDespesa.getReceitaBruta());
        despesaCusteioField.setInformacao(this.receitaDespesa.getDespesaCusteio());
        resultadoMoedaField.setInformacao(this.receitaDespesa.getResultadoIMoedaOriginal());
        resultadoDolarField.setInformacao(this.receitaDespesa.getResultadoI_EmDolar());
    }

    @Override
    public final void save() {
        // The method writes no field values itself. It only opens the revenue and expense panel
        // selected by the constant.
        GerenciadorTelas.abrirPainelPorClasse(Constantes.RECEITAS_DESPESAS);
    }

    @Override
    public final JComponent getComponent() {
        // The country field, the first field in the form, is the component this panel returns.
        return paisField;
    }

    @Override
    public final boolean isPainelVisivel() {
    	// Always reported as visible, whatever the item holds.
    	return true;
    }

    @Override
    public final ImageIcon getIcon() {
        // The icon is loaded from the classpath resource path shown.
        return Mensagens.carregarIcone("/icones/png40px/AR_receitas_despesas.png");
    }

    @Override
    public final String getLabel() {
        return "Receitas e Despesas";
    }

    @Override
    public final boolean isPainelHabilitado() {
        // Always reported as enabled.
        return true;
    }

    @Override
    public final String getTooltip() {
    	// The tooltip repeats the help key set in the constructor.
    	return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Exterior";
    }
    
    @Override
    public final boolean isEmpty2() {
    	// Always reports the panel as not empty, even for a new blank item.
    	return false;
	}
}
